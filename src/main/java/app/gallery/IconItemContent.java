package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.components.ActionHandler;

/**
 * One option row per instance. Variant 0 shows the PrivacyTip icon with action code 2, variant 1
 * shows the Description icon with code 4, and every other variant shows the Email icon with code
 * 3.
 */
public final class IconItemContent implements Function3 {
    public final int variant;
    public final Context context;

    public IconItemContent(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    /**
     * obj is the item scope, obj2 the composer and obj3 the change flags, which must be an Integer
     * or the cast throws. Every branch returns unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        v0.S_2 empty = Composer.Companion.getEmpty();
        Context context = this.context;
        switch (variant) {
            case 0: {
                c0.c_2 $this$item = (c0.c_2) obj;
                Composer $composer = (Composer) obj2;
                int $changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                // The row is skipped only when the flags masked with 0x11 equal 16 and z() is
                // true. For example, flags 16 give 16 and may skip, while flags 17 give 17 and
                // always draw the row.
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Build the icon once and cache it
                    T0.e icon = a.a_2.c;
                    if (icon == null) {
                        // The path calls run in order, so reordering them or changing a value
                        // changes the drawn shape. The icon's name string is passed to the builder
                        // as is.
                        T0.d_2 iconBuilder = new T0.d_2("Filled.PrivacyTip", false);
                        int fillType = T0.B_2.a;
                        O0.Q_2 colorFilter = new O0.Q_2(O0.s_2.b);
                        T0.f_2 pathBuilder = new T0.f_2(0);
                        pathBuilder.i(12.0f, 1.0f);
                        pathBuilder.g(3.0f, 5.0f);
                        pathBuilder.n(6.0f);
                        pathBuilder.d(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                        pathBuilder.d(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                        pathBuilder.m(5.0f);
                        pathBuilder.g(12.0f, 1.0f);
                        pathBuilder.g(12.0f, 1.0f);
                        pathBuilder.b();
                        pathBuilder.i(11.0f, 7.0f);
                        pathBuilder.f(2.0f);
                        pathBuilder.n(2.0f);
                        pathBuilder.f(-2.0f);
                        pathBuilder.m(7.0f);
                        pathBuilder.b();
                        pathBuilder.i(11.0f, 11.0f);
                        pathBuilder.f(2.0f);
                        pathBuilder.n(6.0f);
                        pathBuilder.f(-2.0f);
                        pathBuilder.m(11.0f);
                        pathBuilder.b();
                        T0.d_2.a(iconBuilder, pathBuilder.a, 0, colorFilter);
                        icon = iconBuilder.b();
                        // This is a static field, so every instance showing variant 0 shares this
                        // single icon once it is set.
                        a.a_2.c = icon;
                    }
                    String text = b4.a_2.Q(2131820911, $composer);
                    // The handler is rebuilt when h(context) reports a change or the slot still
                    // holds the empty marker. Otherwise the handler from an earlier pass is reused
                    // along with its action code.
                    boolean changed = $composer.changedInstance(context);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionHandler(context, 2);
                        $composer.updateRememberedValue(rememberedValue);
                    }
                    OptionRows.OptionRow(icon, text, null, (Function0) rememberedValue, $composer, 0, 4);
                }
                return unit;
            }
            case 1: {
                c0.c_2 $this$item2 = (c0.c_2) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$item2, "$this$item");
                if (($changed2 & 0x11) == 16 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // The same lazy caching as variant 0, but held in its own field so each
                    // variant keeps a separate icon.
                    T0.e icon = H7.d_2.a;
                    if (icon == null) {
                        T0.d_2 iconBuilder = new T0.d_2("Filled.Description", false);
                        int fillType = T0.B_2.a;
                        O0.Q_2 colorFilter = new O0.Q_2(O0.s_2.b);
                        T0.f_2 pathBuilder = new T0.f_2(0);
                        pathBuilder.i(14.0f, 2.0f);
                        pathBuilder.g(6.0f, 2.0f);
                        pathBuilder.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.g(4.0f, 20.0f);
                        pathBuilder.d(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        pathBuilder.g(18.0f, 22.0f);
                        pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.g(20.0f, 8.0f);
                        pathBuilder.h(-6.0f, -6.0f);
                        pathBuilder.b();
                        pathBuilder.i(16.0f, 18.0f);
                        pathBuilder.g(8.0f, 18.0f);
                        pathBuilder.n(-2.0f);
                        pathBuilder.f(8.0f);
                        pathBuilder.n(2.0f);
                        pathBuilder.b();
                        pathBuilder.i(16.0f, 14.0f);
                        pathBuilder.g(8.0f, 14.0f);
                        pathBuilder.n(-2.0f);
                        pathBuilder.f(8.0f);
                        pathBuilder.n(2.0f);
                        pathBuilder.b();
                        pathBuilder.i(13.0f, 9.0f);
                        pathBuilder.g(13.0f, 3.5f);
                        pathBuilder.g(18.5f, 9.0f);
                        pathBuilder.g(13.0f, 9.0f);
                        pathBuilder.b();
                        T0.d_2.a(iconBuilder, pathBuilder.a, 0, colorFilter);
                        icon = iconBuilder.b();
                        H7.d_2.a = icon;
                    }
                    String text = b4.a_2.Q(2131820923, $composer2);
                    boolean changed = $composer2.changedInstance(context);
                    Object rememberedValue = $composer2.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // Each branch passes a different action code. Keep it paired with this
                        // row's icon and text.
                        rememberedValue = new ActionHandler(context, 4);
                        $composer2.updateRememberedValue(rememberedValue);
                    }
                    OptionRows.OptionRow(icon, text, null, (Function0) rememberedValue, $composer2, 0, 4);
                }
                return unit;
            }
            default: {
                // Reached for every variant other than 0 and 1, including negative values.
                c0.c_2 $this$item3 = (c0.c_2) obj;
                Composer $composer3 = (Composer) obj2;
                int $changed3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$item3, "$this$item");
                if (($changed3 & 0x11) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    T0.e icon = P3.g_2.b;
                    if (icon == null) {
                        T0.d_2 iconBuilder = new T0.d_2("Filled.Email", false);
                        int fillType = T0.B_2.a;
                        O0.Q_2 colorFilter = new O0.Q_2(O0.s_2.b);
                        T0.f_2 pathBuilder = new T0.f_2(0);
                        pathBuilder.i(20.0f, 4.0f);
                        pathBuilder.g(4.0f, 4.0f);
                        pathBuilder.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.g(2.0f, 18.0f);
                        pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.f(16.0f);
                        pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.g(22.0f, 6.0f);
                        pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.b();
                        pathBuilder.i(20.0f, 8.0f);
                        pathBuilder.h(-8.0f, 5.0f);
                        pathBuilder.h(-8.0f, -5.0f);
                        pathBuilder.g(4.0f, 6.0f);
                        pathBuilder.h(8.0f, 5.0f);
                        pathBuilder.h(8.0f, -5.0f);
                        pathBuilder.n(2.0f);
                        pathBuilder.b();
                        T0.d_2.a(iconBuilder, pathBuilder.a, 0, colorFilter);
                        icon = iconBuilder.b();
                        P3.g_2.b = icon;
                    }
                    String text = b4.a_2.Q(2131820921, $composer3);
                    boolean changed = $composer3.changedInstance(context);
                    Object rememberedValue = $composer3.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // Action code 3 belongs to the Email row. Changing it rewires this row
                        // only.
                        rememberedValue = new ActionHandler(context, 3);
                        $composer3.updateRememberedValue(rememberedValue);
                    }
                    OptionRows.OptionRow(icon, text, null, (Function0) rememberedValue, $composer3, 0, 4);
                }
                return unit;
            }
        }
    }
}
