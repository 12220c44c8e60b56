/*
 * Runs one of two no-argument actions, chosen by id, on two captured untyped objects whose types
 * depend on that id. With id 0, first is a Context and second a MutableState: the saved language
 * is applied again and the state is set to false. The onboarding screen reads that state to decide
 * whether its language dialog is shown. Any other id treats first as a PagerState and second as
 * the completion callback: it logs a skip event with the current page, then runs the callback.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import app.analytics.AnalyticsHolder;

/**
 * Shared callback: case 0 re-applies the saved language and hides the language
 * dialog; otherwise logs the skipped onboarding page and finishes onboarding.
 */
public final class ActionCallback implements Function0 {

    /**
     * Selects the branch in invoke; first and second are cast to the types that branch expects, so
     * each id must be paired with matching objects or the cast throws.
     */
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
        switch (id) {
            case 0: {
                android.content.Context context = (android.content.Context) first;
                MutableState showSheetState = (MutableState) second;
                String code = language.AppLanguage.getSavedLanguage(context);
                language.AppLanguage.setLanguage(context, code);
                showSheetState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                PagerState pagerState = (PagerState) first;
                Function0 onComplete = (Function0) second;
                int pageIndex = pagerState.getCurrentPage();
                com.google.firebase.analytics.FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                // When the shared analytics holder is null, the event is dropped but onComplete
                // below still runs, so skipping works without analytics.
                if (analytics != null) {
                    android.os.Bundle params = new android.os.Bundle();
                    params.putInt("page", pageIndex);
                    analytics.logEvent("onboarding_skipped", params);
                }
                onComplete.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
