/*
 * Records the arguments of a PlanItem or SettingsItem call so the call can be replayed with a new
 * composer. invoke casts the four Object fields back according to kind and forwards them. Each
 * constructor fixes kind and the fields are final, so the stored types always match the casts in
 * their branch.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.billing.ProductState;
import app.gallery.RecordingScreens;

/**
 * Re-entry point for two composables. Kind 0 calls PlanItem and any other kind calls SettingsItem,
 * each with the arguments captured at construction.
 */
public final class PaywallRecomposer implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For PlanItem this is the original change mask. For SettingsItem it is the trailing flags
     * argument.
     */
    public final int flags;

    /**
     * PlanItem form: the product, the current purchase state, the select callback and the item's
     * modifier.
     */
    public PaywallRecomposer(ProductState productState, PaywallState paywallState, Function1 onSelect, Modifier modifier, int flags) {
        this.kind = 0;
        this.first = productState;
        this.second = paywallState;
        this.third = onSelect;
        this.fourth = modifier;
        this.flags = flags;
    }

    /**
     * SettingsItem form. The changed argument is not stored, and only flags is kept.
     */
    public PaywallRecomposer(ImageVector icon, String title, String subtitle, Function0 action, int changed, int flags) {
        this.kind = 1;
        this.first = icon;
        this.second = title;
        this.third = subtitle;
        this.fourth = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                {
                    ProductState productState = (ProductState) this.first;
                    PaywallState paywallState = (PaywallState) this.second;
                    Function1 onSelect = (Function1) this.third;
                    Modifier modifier = (Modifier) this.fourth;
                    // changedObj is only checked for null. PlanItem's mask comes from the stored
                    // flags.
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // flags is or-ed with 1 before updateChangedFlags here. SettingsItem below instead gets updateChangedFlags(1), with
                    // flags passed raw as a separate argument.
                    PaywallComposables.PlanItem(productState, paywallState, onSelect, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    break;
                }
            default:
                {
                    ImageVector icon = (ImageVector) this.first;
                    String title = (String) this.second;
                    String subtitle = (String) this.third;
                    Function0 action = (Function0) this.fourth;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    RecordingScreens.SettingsItem(icon, title, subtitle, action, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                    break;
                }
        }
        // Both kinds return Unit, as Compose expects from a content lambda.
        return Unit.INSTANCE;
    }
}
