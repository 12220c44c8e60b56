/*
 * Draws the facecam preview as a restartable composable that skips when none of its four inputs
 * changed. Otherwise it reads the context, lifecycle owner and density from the composition and
 * hands them with the offsets to BoxWithConstraintsContent. Each restart calls preview again with
 * the same arguments.
 */
package app.home;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;

/** Home's facecam preview bubble: a draggable camera preview placed at the stored fractions of the free space. */
public final class FacecamOverlay {
    private FacecamOverlay() {}

    public static void preview(float offsetX, float offsetY, float size, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1214305011);
        int dirty = changed | (composer.changed(offsetX) ? 4 : 2) | (composer.changed(offsetY) ? 32 : 16)
                | (composer.changed(size) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        // Each input adds one of two bits, the upper one when it changed. With nothing changed and
        // changed 0, dirty is 2 | 16 | 128 | 1024 = 1170, so the group can skip; a changed offsetY
        // puts 32 in place of 16, giving 1154, so it redraws.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner owner = (LifecycleOwner) composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Density density = (Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            // (dirty >> 9) & 0xe moves the two bits of modifier down to the place of the first
            // parameter: a changed modifier, 2048, becomes 4.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1960478412, true,
                            new BoxWithConstraintsContent(density, offsetX, offsetY, owner, context), composer, 54),
                    composer, 3072 | ((dirty >> 9) & 0xe), 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                preview(offsetX, offsetY, size, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
