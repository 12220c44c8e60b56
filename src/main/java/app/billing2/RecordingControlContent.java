package app.billing2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import O0.Q_2;

import T0.B_2;

import java.util.ArrayList;

import animation.O3_2;
import animation.S0_2;

/**
 * Kind 0 renders update text, kind 1 a pause icon or the Y4.a_2.y() icon, and any other kind a
 * stop or record icon. In each case flag picks the variant.
 */
public final class RecordingControlContent implements Function2 {

    public final boolean flag;

    public RecordingControlContent(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // A true flag picks the required-update wording and a false one the optional
                    // wording.
                    O3_2.b(flag ? "A required update is available. Please update to continue using the app." : "A new version is available with improvements and bug fixes.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    T0.e icon;
                    if (flag) {
                        icon = Y4.a_2.y();
                    } else {
                        // Each built icon is stored in a static field and reused on later calls.
                        // The null check is unsynchronized, so two simultaneous first calls may
                        // each build one.
                        icon = P3.g_2.c;
                        if (icon == null) {
                            // Builds and caches the "Filled.Pause" vector icon.
                            T0.d_2 builder = new T0.d_2("Filled.Pause", false);
                            int defaultFillType = B_2.a;
                            Q_2 fill = new Q_2(O0.s_2.b);
                            T0.f_2 path = new T0.f_2(0);
                            path.i(6.0f, 19.0f);
                            path.f(4.0f);
                            path.g(10.0f, 5.0f);
                            path.g(6.0f, 5.0f);
                            path.n(14.0f);
                            path.b();
                            path.i(14.0f, 5.0f);
                            path.n(14.0f);
                            path.f(4.0f);
                            path.g(18.0f, 5.0f);
                            path.f(-4.0f);
                            path.b();
                            T0.d_2.a(builder, path.a, 0, fill);
                            icon = builder.b();
                            P3.g_2.c = icon;
                        }
                    }
                    int stringId;
                    // Each branch opens its own S key, and the single p(false) after the string
                    // lookup closes it. Both branches must therefore keep calling S.
                    if (flag) {
                        composer2.startReplaceGroup(40078769);
                        stringId = 2131820581;
                    } else {
                        composer2.startReplaceGroup(40080176);
                        stringId = 2131820578;
                    }
                    String description = b4.a_2.Q(stringId, composer2);
                    composer2.endReplaceGroup();
                    S0_2.b(icon, description, null, 0L, composer2, 0, 12);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    T0.e icon;
                    if (flag) {
                        // Stop is shown while flag is true and record while it is false.
                        icon = B.e.d;
                        if (icon == null) {
                            // Builds and caches the "Filled.Stop" vector icon.
                            T0.d_2 builder = new T0.d_2("Filled.Stop", false);
                            int defaultFillType = B_2.a;
                            Q_2 fill = new Q_2(O0.s_2.b);
                            // 32 is only the initial ArrayList capacity; the icon uses fewer
                            // nodes.
                            ArrayList list = new ArrayList<>(32);
                            list.add(new T0.m_2(6.0f, 6.0f));
                            list.add(new T0.q_2(12.0f));
                            list.add(new T0.u_2(12.0f));
                            list.add(new T0.k_2(6.0f));
                            list.add(T0.i.b);
                            T0.d_2.a(builder, list, 0, fill);
                            icon = builder.b();
                            B.e.d = icon;
                        }
                    } else {
                        icon = g.a_2.c;
                        if (icon == null) {
                            // Builds and caches the "Filled.FiberManualRecord" vector icon.
                            T0.d_2 builder = new T0.d_2("Filled.FiberManualRecord", false);
                            int defaultFillType = B_2.a;
                            Q_2 fill = new Q_2(O0.s_2.b);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new T0.m_2(12.0f, 12.0f));
                            list.add(new T0.s_2(-8.0f, 0.0f));
                            list.add(new T0.o_2(16.0f));
                            list.add(new T0.o_2(-16.0f));
                            T0.d_2.a(builder, list, 0, fill);
                            icon = g.a_2.c = builder.b();
                        }
                    }
                    int stringId;
                    if (flag) {
                        composer3.startReplaceGroup(-1245552888);
                        stringId = 2131820585;
                    } else {
                        composer3.startReplaceGroup(-1245551542);
                        stringId = 2131820580;
                    }
                    String description = b4.a_2.Q(stringId, composer3);
                    composer3.endReplaceGroup();
                    // Only this kind sizes the icon, passing 48 to d_2.h and 384 in the flags.
                    S0_2.b(icon, description, androidx.compose.foundation.layout.d_2.h(H0.n_2.b, 48), 0L, composer3, 384, 8);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
        }
    }
}
