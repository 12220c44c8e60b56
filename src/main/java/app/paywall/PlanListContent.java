package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * Captures every PlanList argument so the list can be redrawn with the same plans, state, access,
 * selection and callbacks.
 */
public final class PlanListContent implements Function2 {
    public final ArrayList plans;
    public final PaywallState purchasesState;
    public final ProductItem access;
    public final Integer selectedCount;
    public final Function1 onPlanSelected;
    public final Function0 onViewRecords;
    public final Function0 onRestore;

    public PlanListContent(ArrayList plans, PaywallState purchasesState, ProductItem access, Integer selectedCount, Function1 onPlanSelected, Function0 onViewRecords, Function0 onRestore, int changed) {
        this.plans = plans;
        this.purchasesState = purchasesState;
        this.access = access;
        this.selectedCount = selectedCount;
        this.onPlanSelected = onPlanSelected;
        this.onViewRecords = onViewRecords;
        this.onRestore = onRestore;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags are always RecomposeScopeImplKt.updateChangedFlags(1). selectedCount may be null and is passed on unchanged.
        PaywallComposables.PlanList(this.plans, this.purchasesState, this.access, this.selectedCount, this.onPlanSelected, this.onViewRecords, this.onRestore, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
