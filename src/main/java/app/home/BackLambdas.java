/*
 * Serves as two Compose content functions in one class: with restart set it re-enters
 * RecordingScreens.ErrorMessage using flags saved at construction, and otherwise it draws an
 * IconButton that calls action on click and holds a remembered icon lambda.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.gallery.RecordingScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** (onRetry, changed): restarts RecordingScreens.ErrorMessage; (onBack, 2, byte): a back icon button (top bar). */
public final class BackLambdas implements Function2<Composer, Integer, Unit> {
    public final Function0 action;
    public final int changed;
    public final boolean restart;

    public BackLambdas(Function0 onRetry, int changed) {
        this.action = onRetry;
        this.changed = changed;
        this.restart = true;
    }

    /**
     * kind and the byte are never stored; the byte only gives this constructor a signature
     * distinct from (Function0, int).
     */
    public BackLambdas(Function0 onBack, int kind, byte unused) {
        this.action = onBack;
        this.changed = 0;
        this.restart = false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changedArg) {
        if (restart) {
            // The saved changed, not changedArg, feeds ErrorMessage, so each restart replays the
            // flags that were saved when the scope was set.
            RecordingScreens.ErrorMessage(action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if ((changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.material3.IconButtonKt.IconButton(action, null, false, null, null,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1532087201, true, new app.ui.UiLambdas(30, (byte) 0), composer, 54),
                    composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
