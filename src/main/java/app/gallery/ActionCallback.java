package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared callback: case 0 re-applies the saved language and hides the language
 * dialog; otherwise logs the skipped onboarding page and finishes onboarding.
 */
public final class ActionCallback implements Function0 {

    public final int id;
    public final Object first;
    public final Object second;

    public ActionCallback(Object first, int id, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The id decides what first and second must hold. Case 0 needs a Context and a state, and
        // any other id needs a pager state and a callback. A mismatch throws ClassCastException.
        switch (id) {
            case 0: {
                android.content.Context context = (android.content.Context) first;
                v0.Y_2 showSheetState = (v0.Y_2) second;
                String code = language.AppLanguage.getSavedLanguage(context);
                // Re-applying the saved code on dismiss keeps the app language in step even when
                // nothing new was picked.
                language.AppLanguage.setLanguage(context, code);
                showSheetState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                f0.I_2 pagerState = (f0.e) first;
                Function0 onComplete = (Function0) second;
                int pageIndex = pagerState.j();
                com.google.firebase.analytics.FirebaseAnalytics analytics = h7.a_2.f;
                // Analytics may be unset. The skip is then not logged, but onComplete still runs.
                if (analytics != null) {
                    android.os.Bundle params = new android.os.Bundle();
                    params.putInt("page", pageIndex);
                    analytics.a("onboarding_skipped", params);
                }
                onComplete.b();
                return Unit.INSTANCE;
            }
        }
    }
}
