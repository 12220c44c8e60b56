package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures PlanCard's arguments so the card can be drawn again from the same values.
 */
public final class PlanSelectionContent implements Function2 {
    public final String title;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int variant;

    public PlanSelectionContent(String title, Function0 onConfirm, Function0 onCancel, int variant, int changed) {
        this.title = title;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String title = this.title;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        int variant = this.variant;
        // Flags are always RecomposeScopeImplKt.updateChangedFlags(1).
        PaywallComposables.PlanCard(title, onConfirm, onCancel, variant, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
