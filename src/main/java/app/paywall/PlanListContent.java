/*
 * When invoked, casts its first argument to a Composer and hands it, with the seven stored values,
 * to PlanList. The second argument is never read, so every invocation draws the list from the same
 * captured state.
 */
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
    /**
     * The list reference is stored as given, so later changes made to that list show up on the
     * next invocation.
     */
    public final ArrayList plans;
    public final PaywallState purchasesState;
    public final ProductItem access;
    public final Integer freePlanDays;
    /**
     * onPlanSelected takes one argument, unlike onFreePlanSelected and onRestore, which take none.
     */
    public final Function1 onPlanSelected;
    public final Function0 onFreePlanSelected;
    public final Function0 onRestore;

    public PlanListContent(ArrayList plans, PaywallState purchasesState, ProductItem access, Integer freePlanDays, Function1 onPlanSelected, Function0 onFreePlanSelected, Function0 onRestore, int changed) {
        this.plans = plans;
        this.purchasesState = purchasesState;
        this.access = access;
        this.freePlanDays = freePlanDays;
        this.onPlanSelected = onPlanSelected;
        this.onFreePlanSelected = onFreePlanSelected;
        this.onRestore = onRestore;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags are always RecomposeScopeImplKt.updateChangedFlags(1). freePlanDays may be null and is passed on unchanged.
        PaywallComposables.PlanList(this.plans, this.purchasesState, this.access, this.freePlanDays, this.onPlanSelected, this.onFreePlanSelected, this.onRestore, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
