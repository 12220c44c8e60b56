package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.billing2.RecordingControlContent;
import app.billing2.RecordingToggle;

import v0.T0_2;

public final class AnimatedVisibilityContent implements Function3 {
    public final boolean visible;
    public final Context context;

    public AnimatedVisibilityContent(Context context, boolean visible) {
        this.visible = visible;
        this.context = context;
    }

    /**
     * obj3 is only cast and its value is never read. A null or non-Integer third argument still
     * throws at the cast or at getClass().
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        U.x_2 $this$AnimatedVisibility = (U.x_2) obj;
        Composer $composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        boolean visible = this.visible;
        boolean changed1 = $composer.changed(visible);
        Context context = this.context;
        // The single | makes h(context) run even when g(visible) already reported a change. The
        // toggle is rebuilt when either value changes.
        boolean changed2 = changed1 | $composer.changedInstance(context);
        Object rememberedValue = $composer.rememberedValue();
        if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new RecordingToggle(2, context, visible);
            $composer.updateRememberedValue(rememberedValue);
        }
        Function0 action = (Function0) rememberedValue;
        i0.d_2 alignment = i0.e.a;
        T0_2 colorSchemeLocal = s0.a0_2.a;
        animation.M0_2.b(action, null, alignment, ((animation.Y_2) $composer.consume(colorSchemeLocal)).h, ((animation.Y_2) $composer.consume(colorSchemeLocal)).i, null,
                D0.h_2.b(1653671147, new RecordingControlContent(1, visible), $composer), $composer, 12582912);
        return Unit.INSTANCE;
    }
}
