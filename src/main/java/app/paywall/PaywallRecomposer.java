package app.paywall;

import app.billing.ProductState;
import app.gallery.RecordingScreens;

/**
 * Re-entry point for two composables. Kind 0 calls PlanItem and any other kind calls OptionRow,
 * each with the arguments captured at construction.
 */
public final class PaywallRecomposer implements e7.e {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    public PaywallRecomposer(ProductState productState, PaywallState paywallState, e7.c_2 onSelect, H0.q_2 modifier, int flags) {
        this.kind = 0;
        this.first = productState;
        this.second = paywallState;
        this.third = onSelect;
        this.fourth = modifier;
        this.flags = flags;
    }

    /**
     * changed is accepted but not stored. Only flags is kept.
     */
    public PaywallRecomposer(T0.e icon, String title, String subtitle, e7.a_2 action, int changed, int flags) {
        this.kind = 1;
        this.first = icon;
        this.second = title;
        this.third = subtitle;
        this.fourth = action;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                {
                    ProductState productState = (ProductState) this.first;
                    PaywallState paywallState = (PaywallState) this.second;
                    e7.c_2 onSelect = (e7.c_2) this.third;
                    H0.q_2 modifier = (H0.q_2) this.fourth;
                    v0.o_2 composer = (v0.o_2) composerObj;
                    ((Integer) changedObj).getClass();
                    // flags is or-ed with 1 before U here. OptionRow below instead gets U(1), with
                    // flags passed raw as a separate argument.
                    PaywallComposables.PlanItem(productState, paywallState, onSelect, modifier, composer, v0.p_2.U(this.flags | 1));
                    break;
                }
            default:
                {
                    T0.e icon = (T0.e) this.first;
                    String title = (String) this.second;
                    String subtitle = (String) this.third;
                    e7.a_2 action = (e7.a_2) this.fourth;
                    v0.o_2 composer = (v0.o_2) composerObj;
                    ((Integer) changedObj).getClass();
                    RecordingScreens.OptionRow(icon, title, subtitle, action, composer, v0.p_2.U(1), this.flags);
                    break;
                }
        }
        return P6.q_2.a;
    }
}
