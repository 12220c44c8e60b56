package app.billing2;

import b0.D_2;

import animation.b1;
import animation.o2_2;

import app.gallery.RecordingScreens;

/**
 * Kinds 0 and 1 show the confirm and dismiss labels. Kind 2 wraps a kind-3 instance, and kind 3
 * and any other value use the slider and link styles. Kind 4 shows the permission rationale.
 */
public final class ScreenContent2 implements e7.e {

    public final int kind;

    public final e7.a_2 action;

    // Always selects case 4; the int argument is ignored.
    public ScreenContent2(e7.a_2 action, int i) {
        this.kind = 4;
        this.action = action;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        P6.q_2 unit = P6.q_2.a;
        e7.a_2 action = this.action;
        switch (this.kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                // The content is skipped only when the low two bits of the flags equal 2 and
                // composer.z() returns true.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.z()) {
                    b1.e(action, null, false, null, null, null, ButtonLabels.confirmLabel, composer, 805306368, 510);
                    return unit;
                }
                composer.N();
                return unit;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.z()) {
                    b1.e(action, null, false, null, null, null, ButtonLabels.dismissLabel, composer2, 805306368, 510);
                    return unit;
                }
                composer2.N();
                return unit;
            case 2:
                v0.o_2 composer3 = (v0.o_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer3.z()) {
                    // This uses the byte constructor, because the two-argument one would force
                    // kind 4.
                    s0.r_2.b(RecordingScreens.progressStyle, null, D0.h_2.b(-488747595, new ScreenContent2(action, 3, (byte) 0), composer3), null, 0.0f, new D_2(), null, composer3, 390, 218);
                    return unit;
                }
                composer3.N();
                return unit;
            case 3:
                v0.o_2 composer4 = (v0.o_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer4.z()) {
                    o2_2.f(action, null, false, null, RecordingScreens.sliderStyle, composer4, 196608, 30);
                    return unit;
                }
                composer4.N();
                return unit;
            case 4:
                v0.o_2 composer5 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                int changed = v0.p_2.U(1);
                RecordingScreens.PermissionRationale(action, composer5, changed);
                return unit;
            default:
                v0.o_2 composer6 = (v0.o_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer6.z()) {
                    o2_2.f(action, null, false, null, RecordingScreens.linkStyle, composer6, 196608, 30);
                    return unit;
                }
                composer6.N();
                return unit;
        }
    }

    /**
     * The byte argument only tells this overload apart from the one that forces kind 4.
     */
    public ScreenContent2(e7.a_2 action, int kind, byte b) {
        this.kind = kind;
        this.action = action;
    }
}
