package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes SubscriptionScreen with the arguments captured at construction.
 */
public final class PaywallPanel implements Function2 {
    public final Function0 header;
    public final Function0 body;
    public final boolean enabled;
    public final Function0 footer;
    public final SubscriptionViewModel style;
    public final int changed;
    public final int changedFlags;

    public PaywallPanel(Function0 header, Function0 body, boolean enabled, Function0 footer, SubscriptionViewModel style, int changed, int changedFlags) {
        this.header = header;
        this.body = body;
        this.enabled = enabled;
        this.footer = footer;
        this.style = style;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // changed is or-ed with 1 before updateChangedFlags, while changedFlags is passed unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaywallComposables.SubscriptionScreen(this.header, this.body, this.enabled, this.footer, this.style, composer, updatedChanged, this.changedFlags);
        return Unit.INSTANCE;
    }
}
