/*
 * When invoked with a Composer, calls ErrorCard with the stored message, retry and dismiss
 * callbacks, and dismiss label.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures ErrorCard's arguments so the card can be drawn again from the same values.
 */
public final class PlanSelectionContent implements Function2 {
    public final String errorMessage;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    /**
     * The dismiss label is an int and reaches ErrorCard unchanged.
     */
    public final int dismissLabel;

    public PlanSelectionContent(String errorMessage, Function0 onRetry, Function0 onDismiss, int dismissLabel, int changed) {
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.dismissLabel = dismissLabel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the Composer is taken from the arguments; every other value comes from fields set
        // at construction, so repeated invocations draw the same card.
        Composer composer = (Composer) composerArg;
        String errorMessage = this.errorMessage;
        Function0 onRetry = this.onRetry;
        Function0 onDismiss = this.onDismiss;
        int dismissLabel = this.dismissLabel;
        // Flags are always RecomposeScopeImplKt.updateChangedFlags(1).
        PaywallComposables.ErrorCard(errorMessage, onRetry, onDismiss, dismissLabel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
