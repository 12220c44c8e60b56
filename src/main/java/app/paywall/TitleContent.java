package app.paywall;

/**
 * Captures SelectionBadge's arguments. title may be null.
 */
public final class TitleContent implements e7.e {
    public final Integer title;
    public final int flags;

    public TitleContent(Integer title, int flags) {
        this.title = title;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        // Same flag rule as the other content classes: bit 0 is set before v0.p_2.U.
        int updatedFlags = v0.p_2.U(this.flags | 1);
        PaywallComposables.SelectionBadge(this.title, composer, updatedFlags);
        return P6.q_2.a;
    }
}
