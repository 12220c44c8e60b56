package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The next / finish action: advance to the next page, or log completion and call
 * {@link #onComplete} on the last page.
 */
public final class CompleteAction implements Function0 {

    public final boolean finished;
    public final Function0 onComplete;
    public final u7.c_2 scope;
    public final f0.e pagerState;

    public CompleteAction(Function0 onComplete, f0.e pagerState,
                          u7.c_2 scope, boolean finished) {
        this.finished = finished;
        this.onComplete = onComplete;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // In the shown code, finished is true only on the last page.
        if (finished) {
            FirebaseAnalytics analytics = h7.a_2.f;
            if (analytics != null) {
                // The completion event is logged only when analytics is set. onComplete runs
                // either way, after the log.
                analytics.a("onboarding_completed", null);
            }
            onComplete.b();
        } else {
            // The advance is not run here but handed to p7.z_2.q with scope, so b() returns at
            // once.
            NextItemSuspend nextItem = new NextItemSuspend(pagerState, null);
            p7.z_2.q(scope, null, nextItem, 3);
        }
        return Unit.INSTANCE;
    }
}
