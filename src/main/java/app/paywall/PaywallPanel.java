/*
 * Lets a recompose scope redraw SubscriptionScreen with only a new composer, by keeping the
 * callbacks, back-button flag and view model from the first call. invoke ignores the value of the
 * incoming mask. It passes the stored changed mask with its lowest bit set, and changedFlags
 * exactly as stored.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallPanel implements Function2 {
    public final Function0 onSubscriptionVerified;
    public final Function0 onDismiss;
    public final boolean showBackButton;
    public final Function0 onBack;
    public final SubscriptionViewModel viewModel;
    /**
     * Change mask of the original SubscriptionScreen call. It is reused on every re-entry.
     */
    public final int changed;
    public final int changedFlags;

    public PaywallPanel(Function0 onSubscriptionVerified, Function0 onDismiss, boolean showBackButton, Function0 onBack, SubscriptionViewModel viewModel, int changed, int changedFlags) {
        this.onSubscriptionVerified = onSubscriptionVerified;
        this.onDismiss = onDismiss;
        this.showBackButton = showBackButton;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // changedObj is only checked for null. The stored masks replace its value.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // changed is or-ed with 1 before updateChangedFlags, while changedFlags is passed unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PaywallComposables.SubscriptionScreen(this.onSubscriptionVerified, this.onDismiss, this.showBackButton, this.onBack, this.viewModel, composer, updatedChanged, this.changedFlags);
        return Unit.INSTANCE;
    }
}
