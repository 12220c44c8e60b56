package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures SelectionBadge's arguments. freePlanDays may be null.
 */
public final class TitleContent implements Function2 {
    public final Integer freePlanDays;
    public final int flags;

    public TitleContent(Integer freePlanDays, int flags) {
        this.freePlanDays = freePlanDays;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Same flag rule as the other content classes: bit 0 is set before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PaywallComposables.SelectionBadge(this.freePlanDays, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
