package app.gallery;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.ui.screens.WebPageActivity;

import app.actions.FinishLambda;
import s0.S0_2;
import animation.o2_2;

/**
 * kind 1 draws a top-bar button whose action is a FinishLambda. kind 0 is that button's content:
 * S0_2.b with the back string.
 */
public final class WebPageTopBar implements e7.e {
    public final int kind;
    public final WebPageActivity $tmp0_rcvr;

    public WebPageTopBar(WebPageActivity webPageActivity, int i) {
        this.kind = i;
        this.$tmp0_rcvr = webPageActivity;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int i = this.kind;
        P6.q_2 unit = P6.q_2.a;
        WebPageActivity webPageActivity = this.$tmp0_rcvr;
        switch (i) {
            case 0: {
                v0.o_2 composer = (v0.o_2) obj;
                int intValue = (Integer) obj2;
                int stability = WebPageActivity.stability;
                // Only the low two bits of the int are tested. When they equal 2 and z() is true,
                // N() is called instead of drawing.
                if ((intValue & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    S0_2.b(P3.g_2.q(), webPageActivity.getString(R.string.back), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            default: {
                v0.o_2 composer3 = (v0.o_2) obj;
                int intValue = (Integer) obj2;
                int stability = WebPageActivity.stability;
                if ((intValue & 3) == 2 && composer3.z()) {
                    composer3.N();
                } else {
                    boolean changed = composer3.h(webPageActivity);
                    Object rememberedValue = composer3.I();
                    // The action is rebuilt when the activity changes or the slot is still empty,
                    // so it always refers to the current activity.
                    if (changed || rememberedValue == v0.l_2.a) {
                        rememberedValue = new FinishLambda(8, webPageActivity);
                        composer3.c0(rememberedValue);
                    }
                    // The content uses kind 0. Kind 1 would draw another button inside this one.
                    o2_2.f((e7.a_2) rememberedValue, null, false, null, D0.h_2.b(-1399248379, new WebPageTopBar(webPageActivity, 0), composer3), composer3,
                            196608, 30);
                }
                return unit;
            }
        }
    }
}
