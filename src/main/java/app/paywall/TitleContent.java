package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures SelectionBadge's arguments. title may be null.
 */
public final class TitleContent implements Function2 {
    public final Integer title;
    public final int flags;

    public TitleContent(Integer title, int flags) {
        this.title = title;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Same flag rule as the other content classes: bit 0 is set before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PaywallComposables.SelectionBadge(this.title, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
