package app.paywall;

import java.util.ArrayList;

/**
 * Captures every PlanList argument so the list can be redrawn with the same plans, state, error,
 * selection and callbacks.
 */
public final class PlanListContent implements e7.e {
    public final ArrayList plans;
    public final PaywallState planState;
    public final ProductItem error;
    public final Integer selectedIndex;
    public final e7.c_2 onPlanSelected;
    public final e7.a_2 onRestore;
    public final e7.a_2 onRetry;

    public PlanListContent(ArrayList plans, PaywallState paywallState, ProductItem productItem, Integer selectedIndex, e7.c_2 onPlanSelected, e7.a_2 onRestore, e7.a_2 onRetry, int changed) {
        this.plans = plans;
        this.planState = paywallState;
        this.error = productItem;
        this.selectedIndex = selectedIndex;
        this.onPlanSelected = onPlanSelected;
        this.onRestore = onRestore;
        this.onRetry = onRetry;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        // Flags are always v0.p_2.U(1). selectedIndex may be null and is passed on unchanged.
        PaywallComposables.PlanList(this.plans, this.planState, this.error, this.selectedIndex, this.onPlanSelected, this.onRestore, this.onRetry, composer, v0.p_2.U(1));
        return P6.q_2.a;
    }
}
