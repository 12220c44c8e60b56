/*
 * Replays PlanButton with a stored product item, click handler and flags each time it is invoked
 * with a Composer.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateContent implements Function2 {
    public final ProductItem state;
    public final Function0 onClick;
    public final int flags;

    public StateContent(ProductItem productItem, Function0 onClick, int flags) {
        this.state = productItem;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ProductItem productItem = this.state;
        Function0 onClick = this.onClick;
        // Bit 0 is forced on, so flags 0 become 1 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PaywallComposables.PlanButton(productItem, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
