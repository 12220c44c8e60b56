package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;
import app.analytics.AnalyticsHolder;
import com.lordavio.gamescreenrecorderpro.compose.Co;

/**
 * The next / finish action: advance to the next page, or log completion and call
 * {@link #onComplete} on the last page.
 */
public final class CompleteAction implements Function0 {

    public final boolean finished;
    public final Function0 onComplete;
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public CompleteAction(Function0 onComplete, PagerState pagerState,
                          CoroutineScope scope, boolean finished) {
        this.finished = finished;
        this.onComplete = onComplete;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // In the shown code, finished is true only on the last page.
        if (finished) {
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics != null) {
                // The completion event is logged only when analytics is set. onComplete runs
                // either way, after the log.
                analytics.logEvent("onboarding_completed", null);
            }
            onComplete.invoke();
        } else {
            // The advance is not run here but launched in scope, so invoke() returns at
            // once.
            NextItemSuspend nextItem = new NextItemSuspend(pagerState, null);
            Co.launch(scope, null, nextItem, 3);
        }
        return Unit.INSTANCE;
    }
}
