/*
 * Composes a text button whose click callback is remembered and rebuilt only when the view model
 * or onDone instance changes. The callback is a ProjectActionCallback with kind 1, built from the
 * view model as an EditorViewModel, whatever the kind field holds. The label is a separately
 * remembered lambda that shows the editor_cleanup_delete string.
 */
package app.gallery;

import androidx.compose.runtime.Composer;

import app.editor.EditorViewModel;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Dialog buttons bound to a view model (R8 group). Kind 8 is the editor's free-space confirm button: it deletes
 * the exported project and then goes back (ProjectActionCallback kind 1).
 */
public final class CleanupDeleteButton implements Function2 {
    private final Object viewModel;
    private final int kind;
    private final Function0 onDone;

    public CleanupDeleteButton(Object viewModel, int kind, Function0 onDone) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        EditorViewModel editorViewModel = (EditorViewModel) viewModel;
        // The non-short-circuit | makes both changedInstance calls run on every composition.
        boolean changed = composer.changedInstance(editorViewModel) | composer.changedInstance(onDone);
        Object onClick = composer.rememberedValue();
        // JC.Empty marks a slot with nothing remembered yet, so the first composition always
        // builds the callback.
        if (changed || onClick == JC.Empty) {
            onClick = new ProjectActionCallback(editorViewModel, onDone, 1);
            composer.updateRememberedValue(onClick);
        }
        M3s.TextButton((Function0) onClick, null, false, null, null, null,
                JC.rememberLambda(-1730416382, (Function3) (scope, c, ch) -> label((Composer) c, (Integer) ch), composer), composer, 805306368, 510);
        return Unit.INSTANCE;
    }

    private static Object label(Composer composer, int changed) {
        // The label lambda takes a scope first, so its skip test uses mask 17 and value 16, as
        // ButtonStyleHolder's exportLabel does.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            M3s.Text(JC.stringResource(R.string.editor_cleanup_delete, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
