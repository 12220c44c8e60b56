/*
 * Supplies the body of an AnimatedVisibility block: one circular FloatingActionButton whose click
 * action is a RecordingToggle built from the stored context and visible flag. Both values are
 * fixed when the object is constructed. The composer slot keeps the toggle across passes until
 * either value is reported changed.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionLocal;

import app.recording.RecordingControlContent;
import app.recording.RecordingToggle;

import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.JC;

/**
 * invoke takes the scope, the composer and an Integer of change flags, in that order, and returns
 * Unit.INSTANCE once the button call finishes.
 */
public final class AnimatedVisibilityContent implements Function3 {
    public final boolean visible;
    public final Context context;

    public AnimatedVisibilityContent(Context context, boolean visible) {
        this.visible = visible;
        this.context = context;
    }

    /**
     * changedArg is only cast and its value is never read. A null or non-Integer third argument still
     * throws at the cast or at getClass().
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) scopeArg;
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        boolean visible = this.visible;
        boolean changed1 = $composer.changed(visible);
        Context context = this.context;
        // The single | makes changedInstance(context) run even when changed(visible) already reported a change. The
        // toggle is rebuilt when either value changes.
        boolean changed2 = changed1 | $composer.changedInstance(context);
        Object rememberedValue = $composer.rememberedValue();
        if (changed2 || rememberedValue == JC.Empty) {
            rememberedValue = new RecordingToggle(2, context, visible);
            $composer.updateRememberedValue(rememberedValue);
        }
        // If neither value changed, this is the toggle stored on an earlier pass, and the context
        // and flag it captured are the same as the current ones.
        Function0 action = (Function0) rememberedValue;
        RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
        CompositionLocal colorSchemeLocal = JC.LocalColorScheme;
        // Both the container and content colors come from the scheme consumed through
        // JC.LocalColorScheme, so another scheme in scope changes them on the next pass. The inner
        // content is a RecordingControlContent with variant 1 and the same visible flag, passed
        // through JC.rememberLambda under key 1653671147.
        JC.FloatingActionButton(action, null, shape, Colors.secondaryContainer((ColorScheme) $composer.consume(colorSchemeLocal)), Colors.onSecondaryContainer((ColorScheme) $composer.consume(colorSchemeLocal)), null,
                JC.rememberLambda(1653671147, new RecordingControlContent(1, visible), $composer), $composer, 12582912);
        return Unit.INSTANCE;
    }
}
