/*
 * Recomposes one of four composables with the values it captured. invoke casts payload according
 * to kind, then calls ConfirmDialog, PlanRow, OptionCard or LanguageRow with enabled, action and
 * the given composer. The four-argument constructor always sets kind 0. The five-argument
 * constructor lets the caller choose the kind, so the caller must pair it with a matching payload
 * type. Every branch returns Unit.
 */
package app.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.billing.ProductState;
import promo.PromoApp;
import app.dialogs.ActionDialogs;
import app.gallery.RecordingScreens;
import app.paywall.PaywallComposables;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Composable body that forwards to one of several screens, chosen by {@link #kind}. */
public final class ComposableRestarts implements Function2 {
    /**
     * Read only in invoke. Every value other than 0, 1 and 2 goes to the String branch, so an
     * unknown kind with a non-String payload fails there.
     */
    public final int kind;
    public final boolean enabled;
    public final Function0 action;
    public final Object payload;

    /**
     * The int before kind is ignored. kind picks the branch in i and so fixes what payload must
     * be.
     */
    public ComposableRestarts(Object payload, boolean enabled, Function0 action, int unused, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
        this.action = action;
    }

    /**
     * This always builds kind 0, where payload is the click action handed to ConfirmDialog.
     */
    public ComposableRestarts(boolean enabled, Function0 action, Function0 payload, int unused) {
        this.kind = 0;
        this.enabled = enabled;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Payload by kind: 0 is an Function0, 1 a ProductState, 2 a PromoApp, and any other value
        // a String. A mismatch throws ClassCastException here, not at construction.
        switch (this.kind) {
            case 0: {
                Function0 onClick = (Function0) this.payload;
                ((Integer) changedArg).intValue();
                ActionDialogs.ConfirmDialog(this.enabled, this.action, onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                ProductState product = (ProductState) this.payload;
                ((Integer) changedArg).intValue();
                PaywallComposables.PlanRow(product, this.enabled, this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 2: {
                PromoApp promoApp = (PromoApp) this.payload;
                ((Integer) changedArg).intValue();
                RecordingScreens.OptionCard(promoApp, this.enabled, this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                String text = (String) this.payload;
                ((Integer) changedArg).intValue();
                // Only this branch passes 385 instead of 1 to updateChangedFlags.
                RecordingScreens.LanguageRow(text, this.enabled, this.action, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            }
        }
        // Returning Unit lets the object serve as a Function2 with an Object result.
        return Unit.INSTANCE;
    }
}
