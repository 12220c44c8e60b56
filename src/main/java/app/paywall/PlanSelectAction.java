/*
 * A no-argument action that runs a stored callback. Kinds 0 and 1 first log a plan_selected
 * analytics event for the free plan.
 */
package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHolder;

public final class PlanSelectAction implements Function0 {
    public final int kind;
    public final Function0 onSelected;

    public PlanSelectAction(Function0 action, int kind) {
        this.kind = kind;
        this.onSelected = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                // Logging is skipped when analytics is not set up, but onSelected still runs.
                if (firebaseAnalytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("product_id", "free_plan");
                    firebaseAnalytics.logEvent("plan_selected", bundle);
                }
                // This branch does not null-check onSelected, so kinds 0 and 1 need a non-null
                // callback.
                this.onSelected.invoke();
                break;
            default:
                // Other kinds only run the callback, and a null callback makes the call a no-op.
                Function0 action = this.onSelected;
                if (action != null) {
                    action.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
