/*
 * Re-runs the editor screen composable with the arguments it captured, for when the composer asks
 * this scope to recompose.
 */
package callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.editor.EditorViewModel;
import app.gallery.RecordingEditorScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of the editor's composables (R8 group). Kind 5 composes RecordingEditorScreens.editorScreen again. */
public final class EditorScreenRestart implements Function2 {
    private final int changed;
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;

    public EditorScreenRestart(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Every kind takes the default branch, so kind does not change what is drawn.
        switch (kind) {
            default:
                // The casts fix the roles: second must be the String, first the Function0 and
                // third the EditorViewModel, or a ClassCastException follows. The changed bits
                // come from the stored value with its lowest bit set, not from changedArg.
                RecordingEditorScreens.editorScreen((String) second, (Function0) first, (EditorViewModel) third, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
