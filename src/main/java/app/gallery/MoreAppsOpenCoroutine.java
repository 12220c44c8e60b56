/*
 * Runs the first-open work for the more-apps view model once per view model. On the first run it
 * sets the view model's loaded flag, logs a more_apps_open event with source settings when
 * analytics is available, and launches a CountryCodeResolver in the view model's scope with the
 * same billingCountry function. Later runs see loaded already true and return at once. invoke
 * builds a fresh copy through create and runs its body straight away.
 */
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

    public final class MoreAppsOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final MoreAppsViewModel viewModel;
        /**
         * A function passed through unchanged to the CountryCodeResolver launched below.
         */
        public final Function1 billingCountry;

        public MoreAppsOpenCoroutine(MoreAppsViewModel viewModel, Function1 billingCountry, Continuation continuation) {
            super(2, continuation);
            this.viewModel = viewModel;
            this.billingCountry = billingCountry;
        }

        @Override
        public final Object invoke(Object scopeArg, Object continuationArg) {
            ((MoreAppsOpenCoroutine) create(scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object value, Continuation<?> continuation) {
            return new MoreAppsOpenCoroutine(this.viewModel, this.billingCountry, continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Function1 billingCountry = this.billingCountry;
            // Throws if billingCountry is null, before the view model is touched.
            Intrinsics.checkNotNullParameter(billingCountry, "billingCountry");
            MoreAppsViewModel viewModel = this.viewModel;
            // The flag is set before the event and the launch, so a second run finds it true and
            // skips both.
            if (!viewModel.loaded) {
                viewModel.loaded = true;
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "settings");
                    firebaseAnalytics.logEvent("more_apps_open", bundle);
                }
                // The resolver runs as its own coroutine in the view model's scope, so this body
                // returns without waiting for it.
                Co.launch(ViewModelKt.getViewModelScope(viewModel), null, new CountryCodeResolver(viewModel, billingCountry, null), 3);
            }
            return Unit.INSTANCE;
        }
    }
