/*
 * Holds the arguments of a CountBadge call and replays it whenever it is invoked with a Composer.
 * The same index, click handler and flags are used each time, so the badge can be composed again
 * from values captured once.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final int index;
    public final Function0 onClick;
    public final int flags;

    public ActionButtonContent(int index, Function0 onClick, int flags) {
        this.index = index;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * changedArg is never read here; the flags passed on come only from the constructor.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int index = this.index;
        Function0 onClick = this.onClick;
        // Bit 0 is forced on before updateChangedFlags. For example, flags 6 become 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PaywallComposables.CountBadge(index, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
