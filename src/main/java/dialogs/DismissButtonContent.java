/*
 * Draws a dialog's dismiss TextButton labelled with the editor_cleanup_keep string, whose click
 * calls dismissCleanup on the captured EditorViewModel. The click callback is kept in the
 * composer's remembered slot. It is rebuilt only when the view model instance changes, so
 * recomposition reuses the same callback.
 */
package dialogs;

import androidx.compose.runtime.Composer;

import app.editor.EditorViewModel;
import app.recording.ActionFunction;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Dismiss buttons of dialogs (R8 group). Kind 7 is the editor's free-space dialog: keeps the project (EditorViewModel.refresh). */
public final class DismissButtonContent implements Function2 {
    private final int kind;
    private final Object viewModel;

    public DismissButtonContent(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the changed flags show no change and the composer is skipping.
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // viewModel must be an EditorViewModel or this cast throws.
        EditorViewModel editorViewModel = (EditorViewModel) viewModel;
        boolean changed = composer.changedInstance(editorViewModel);
        Object onClick = composer.rememberedValue();
        // JC.Empty marks a slot with nothing remembered yet, so the first composition always
        // builds the callback.
        if (changed || onClick == JC.Empty) {
            // Binds a reference to dismissCleanup, named with its JVM signature, to this view
            // model instance.
            onClick = new ActionFunction(0, editorViewModel, EditorViewModel.class, "dismissCleanup", "dismissCleanup()V", 0, 0, 4);
            composer.updateRememberedValue(onClick);
        }
        M3s.TextButton((Function0) onClick, null, false, null, null, null,
                JC.rememberLambda(1822705149, (Function3) (scope, c, ch) -> label((Composer) c, (Integer) ch), composer), composer, 805306368, 510);
        return Unit.INSTANCE;
    }

    /**
     * Label body for the button; it uses the same skip rule as the other composable lambdas that
     * take a scope argument.
     */
    private static Object label(Composer composer, int changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            M3s.Text(JC.stringResource(R.string.editor_cleanup_keep, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
