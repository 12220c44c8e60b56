package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * Captures every PlanList argument so the list can be redrawn with the same plans, state, error,
 * selection and callbacks.
 */
public final class PlanListContent implements Function2 {
    public final ArrayList plans;
    public final PaywallState planState;
    public final ProductItem error;
    public final Integer selectedIndex;
    public final Function1 onPlanSelected;
    public final Function0 onRestore;
    public final Function0 onRetry;

    public PlanListContent(ArrayList plans, PaywallState paywallState, ProductItem productItem, Integer selectedIndex, Function1 onPlanSelected, Function0 onRestore, Function0 onRetry, int changed) {
        this.plans = plans;
        this.planState = paywallState;
        this.error = productItem;
        this.selectedIndex = selectedIndex;
        this.onPlanSelected = onPlanSelected;
        this.onRestore = onRestore;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags are always RecomposeScopeImplKt.updateChangedFlags(1). selectedIndex may be null and is passed on unchanged.
        PaywallComposables.PlanList(this.plans, this.planState, this.error, this.selectedIndex, this.onPlanSelected, this.onRestore, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
