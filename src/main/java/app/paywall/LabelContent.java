package app.paywall;

import animation.O3_2;

public final class LabelContent implements e7.f_2 {
    public final int labelRes;

    public LabelContent(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = (Integer) changedArg;
        // When the change bits masked with 17 equal 16 and composer.z() allows it, drawing is
        // skipped. Otherwise the string for labelRes is looked up and drawn.
        if ((changed & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            String label = b4.a_2.Q(this.labelRes, composer);
            O3_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return P6.q_2.a;
    }
}
