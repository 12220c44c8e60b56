package app.paywall;

/**
 * Captures CountBadge's arguments for redrawing.
 */
public final class ActionButtonContent implements e7.e {
    public final int index;
    public final e7.a_2 onClick;
    public final int flags;

    public ActionButtonContent(int index, e7.a_2 onClick, int flags) {
        this.index = index;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        int index = this.index;
        e7.a_2 onClick = this.onClick;
        // Bit 0 is forced on before v0.p_2.U. For example, flags 6 become 7.
        int updatedFlags = v0.p_2.U(this.flags | 1);
        PaywallComposables.CountBadge(index, onClick, composer, updatedFlags);
        return P6.q_2.a;
    }
}
