package app.gallery;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsHolder;

    /**
     * Runs once per launch: the first run on a view model logs "more_apps_open" and starts the
     * country lookup.
     */
    public final class MoreAppsOpenCoroutine extends V6.i implements e7.e {
        public final MoreAppsViewModel viewModel;
        public final e7.c_2 billingCountry;

        public MoreAppsOpenCoroutine(MoreAppsViewModel moreAppsViewModel, e7.c_2 function1Lambda, T6.d_2 continuation) {
            super(2, continuation);
            this.viewModel = moreAppsViewModel;
            this.billingCountry = function1Lambda;
        }

        @Override
        public final Object i(Object obj, Object obj2) {
            ((MoreAppsOpenCoroutine) n((T6.d_2) obj2, (p7.x_2) obj)).p(P6.q_2.a);
            return P6.q_2.a;
        }

        @Override
        public final T6.d_2 n(T6.d_2 continuation, Object obj) {
            return new MoreAppsOpenCoroutine(this.viewModel, this.billingCountry, continuation);
        }

        @Override
        public final Object p(Object obj) {
            u5.b_2.G(obj);
            e7.c_2 function1Lambda = this.billingCountry;
            f7.i.f("billingCountry", function1Lambda);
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
                p7.z_2.q(ViewModelKt.getViewModelScope(moreAppsViewModel), null, new CountryCodeResolver(moreAppsViewModel, function1Lambda, null), 3);
            }
            return P6.q_2.a;
        }
    }
