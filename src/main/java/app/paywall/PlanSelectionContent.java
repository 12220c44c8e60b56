package app.paywall;

/**
 * Captures PlanCard's arguments so the card can be drawn again from the same values.
 */
public final class PlanSelectionContent implements e7.e {
    public final String title;
    public final e7.a_2 onConfirm;
    public final e7.a_2 onCancel;
    public final int variant;

    public PlanSelectionContent(String title, e7.a_2 onConfirm, e7.a_2 onCancel, int variant, int changed) {
        this.title = title;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.variant = variant;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        String title = this.title;
        e7.a_2 onConfirm = this.onConfirm;
        e7.a_2 onCancel = this.onCancel;
        int variant = this.variant;
        // Flags are always v0.p_2.U(1).
        PaywallComposables.PlanCard(title, onConfirm, onCancel, variant, composer, v0.p_2.U(1));
        return P6.q_2.a;
    }
}
