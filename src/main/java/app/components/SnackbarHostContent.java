package app.components;

import animation.o2_2;
import animation.u3;

/**
 * Both variants render the same o2_2.g call for $snackbarState.
 */
public final class SnackbarHostContent implements e7.e {
    public final int $variant;
    public final u3 $snackbarState;
    public SnackbarHostContent(u3 snackbarState, int i) {
        this.$variant = i;
        this.$snackbarState = snackbarState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                v0.o_2 composer = (v0.o_2) obj;
                // The call is skipped via composer.N() only when the low two bits equal 2 and
                // composer.z() is true. For example, 6 & 3 = 2 qualifies, while 7 does not.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    o2_2.g(this.$snackbarState, null, null, composer, 6);
                }
                return P6.q_2.a;
            }
            default: {
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    o2_2.g(this.$snackbarState, null, null, composer2, 6);
                }
                return P6.q_2.a;
            }
        }
    }
}
