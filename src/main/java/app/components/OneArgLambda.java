/*
 * A Function1 whose body is selected by kind and whose target supplies the object it acts on. Kind
 * 6 builds a kind 7 instance for its popUpTo block. Kinds outside 3 to 7 throw
 * IllegalStateException.
 */
package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.editor.EditorViewModel;
import app.editor.ProjectEditorUiState;
import app.editor.ProjectsUiState;
import app.editor.ProjectsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * R8 lambda group of one-argument callbacks; the body is chosen by kind. 3: export progress into the
 * editor's state; 4: export progress into the Projects list state; 6, 7 (shell): the bottom bar's navigate
 * options and their popUpTo block.
 */
public final class OneArgLambda implements Function1 {
    public final int kind;
    public final Object target;

    public OneArgLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 3: {
                float progress = ((Number) argument).floatValue();
                MutableStateFlow state = ((EditorViewModel) this.target).state;
                Object value;
                // The read, copy and compareAndSet loop retries whenever another writer changed
                // the state between the read and the set. Only exportProgress is replaced, so
                // concurrent updates to other fields survive.
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, ProjectEditorUiState.copy$default((ProjectEditorUiState) value, null, null, null, null, false, false, false, progress, null, null, 0.0f, 3967)));
                return Unit.INSTANCE;
            }
            case 4: {
                float progress = ((Number) argument).floatValue();
                MutableStateFlow state = ((ProjectsViewModel) this.target).uiState;
                Object value;
                // Same retry loop, applied to the Projects list state. A non-Number argument
                // throws ClassCastException before the loop starts.
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, ProjectsUiState.copy((ProjectsUiState) value, null, 0L, false, null, null, progress, null, null, 223)));
                return Unit.INSTANCE;
            }
            case 5:
                // screens: the AndroidView factory of Home's facecam bubble; it returns the one camera preview view.
                return this.target;
            case 6: {
                // Bottom-bar navigation options: pop up to the start destination (saving its state), single top,
                // restore state.
                androidx.navigation.NavOptionsBuilder options = (androidx.navigation.NavOptionsBuilder) argument;
                // Pops back to the target destination's id and saves the popped state through the
                // kind 7 block. Together with restoreState, a tab's earlier back stack comes back
                // when it is selected again.
                options.popUpTo(((androidx.navigation.NavDestination) this.target).getId(), new OneArgLambda(7, null));
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return Unit.INSTANCE;
            }
            case 7:
                ((androidx.navigation.PopUpToBuilder) argument).setSaveState(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("OneArgLambda kind " + this.kind);
        }
    }
}
