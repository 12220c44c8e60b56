package app.paywall;

/**
 * Captures PlanButton's arguments for redrawing.
 */
public final class StateContent implements e7.e {
    public final ProductItem state;
    public final e7.a_2 onClick;
    public final int flags;

    public StateContent(ProductItem productItem, e7.a_2 onClick, int flags) {
        this.state = productItem;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        ProductItem productItem = this.state;
        e7.a_2 onClick = this.onClick;
        // Bit 0 is forced on, so flags 0 become 1 before v0.p_2.U.
        int updatedFlags = v0.p_2.U(this.flags | 1);
        PaywallComposables.PlanButton(productItem, onClick, composer, updatedFlags);
        return P6.q_2.a;
    }
}
