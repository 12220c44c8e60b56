package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import b0.n0_2;
import b4.a_2;
import f7.i;
import H0.n_2;
import O0.Q_2;
import O0.s_2;
import animation.O3_2;
import s0.S0_2;
import T0.B_2;
import T0.d_2;
import T0.e;
import T0.f_2;
import u5.b_2;
import Composer;

/**
 * Button content: either the label alone, or a download icon followed by a spacer and a different
 * label.
 */
public final class DownloadButtonContent implements Function3 {
    public final boolean showLabelOnly;

    public DownloadButtonContent(boolean showLabelOnly) {
        this.showLabelOnly = showLabelOnly;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        n0_2 rowScope = (n0_2) scope;
        o_2 composer = (o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        i.f("$this$Button", rowScope);
        // Skips only when the changed bits under mask 17 equal 16 and composer.z() is true.
        if ((changed & 17) == 16 && composer.z()) {
            composer.N();
        } else if (this.showLabelOnly) {
            // Each branch opens with composer.S and its own number and closes with
            // composer.p(false). Keep the numbers distinct and the calls paired.
            composer.S(1350740731);
            O3_2.b(a_2.Q(2131820815, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            composer.p(false);
        } else {
            composer.S(1350839714);
            // Download icon vector, built once and cached
            e icon = H7.l_2.d;
            // The vector is built only while H7.l_2.d is null. After that, every instance reuses
            // the stored vector.
            if (icon == null) {
                d_2 builder = new d_2("Filled.Download", false);
                int fillType = B_2.a;
                Q_2 fill = new Q_2(s_2.b);
                f_2 path = new f_2(0);
                path.i(5.0f, 20.0f);
                path.f(14.0f);
                path.n(-2.0f);
                path.e(5.0f);
                path.m(20.0f);
                path.b();
                path.i(19.0f, 9.0f);
                path.f(-4.0f);
                path.m(3.0f);
                path.e(9.0f);
                path.n(6.0f);
                path.e(5.0f);
                path.h(7.0f, 7.0f);
                path.g(19.0f, 9.0f);
                path.b();
                d_2.a(builder, path.a, 0, fill);
                icon = builder.b();
                H7.l_2.d = icon;
            }
            // 18 goes to the icon modifier, and 4 goes to the spacer before the label.
            float f = 18;
            S0_2.b(icon, null, androidx.compose.foundation.layout.d_2.h(n_2.b, f), 0L, composer, 432, 8);
            b_2.e(androidx.compose.foundation.layout.d_2.l(4), composer);
            O3_2.b(a_2.Q(2131820811, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
