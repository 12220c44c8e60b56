package app.paywall;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHolder;

public final class PlanSelectAction implements e7.a_2 {
    public final int kind;
    public final e7.a_2 onSelected;

    public PlanSelectAction(e7.a_2 action, int kind) {
        this.kind = kind;
        this.onSelected = action;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            // Kinds 0 and 1 log plan_selected with product_id free_plan when analytics is set.
            // They then call onSelected without a null check, so those kinds need a non-null
            // action.
            case 0:
            case 1:
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("product_id", "free_plan");
                    firebaseAnalytics.logEvent("plan_selected", bundle);
                }
                this.onSelected.b();
                break;
            default:
                // For other kinds a null action is allowed and simply skipped.
                e7.a_2 action = this.onSelected;
                if (action != null) {
                    action.b();
                }
                break;
        }
        return P6.q_2.a;
    }
}
