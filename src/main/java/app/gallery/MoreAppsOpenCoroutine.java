package app.gallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsHolder;

import com.lordavio.gamescreenrecorderpro.compose.Co;

import kotlinx.coroutines.CoroutineScope;

    /**
     * Runs once per launch: the first run on a view model logs "more_apps_open" and starts the
     * country lookup.
     */
    public final class MoreAppsOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final MoreAppsViewModel viewModel;
        public final Function1 billingCountry;

        public MoreAppsOpenCoroutine(MoreAppsViewModel moreAppsViewModel, Function1 function1Lambda, Continuation continuation) {
            super(2, continuation);
            this.viewModel = moreAppsViewModel;
            this.billingCountry = function1Lambda;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            ((MoreAppsOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object obj, Continuation<?> continuation) {
            return new MoreAppsOpenCoroutine(this.viewModel, this.billingCountry, continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            Function1 function1Lambda = this.billingCountry;
            Intrinsics.checkNotNullParameter(function1Lambda, "billingCountry");
            MoreAppsViewModel moreAppsViewModel = this.viewModel;
            // loaded is set before the lookup starts, so later runs on the same view model skip
            // both the event and the lookup.
            if (!moreAppsViewModel.loaded) {
                moreAppsViewModel.loaded = true;
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "settings");
                    firebaseAnalytics.logEvent("more_apps_open", bundle);
                }
                Co.launch(ViewModelKt.getViewModelScope(moreAppsViewModel), null, new CountryCodeResolver(moreAppsViewModel, function1Lambda, null), 3);
            }
            return Unit.INSTANCE;
        }
    }
