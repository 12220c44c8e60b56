package app.paywall;

/**
 * Re-invokes SubscriptionScreen with the arguments captured at construction.
 */
public final class PaywallPanel implements e7.e {
    public final e7.a_2 header;
    public final e7.a_2 body;
    public final boolean enabled;
    public final e7.a_2 footer;
    public final SubscriptionViewModel style;
    public final int changed;
    public final int changedFlags;

    public PaywallPanel(e7.a_2 header, e7.a_2 body, boolean enabled, e7.a_2 footer, SubscriptionViewModel style, int changed, int changedFlags) {
        this.header = header;
        this.body = body;
        this.enabled = enabled;
        this.footer = footer;
        this.style = style;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        v0.o_2 composer = (v0.o_2) composerObj;
        ((Integer) changedObj).getClass();
        // changed is or-ed with 1 before U, while changedFlags is passed unchanged.
        int updatedChanged = v0.p_2.U(this.changed | 1);
        PaywallComposables.SubscriptionScreen(this.header, this.body, this.enabled, this.footer, this.style, composer, updatedChanged, this.changedFlags);
        return P6.q_2.a;
    }
}
