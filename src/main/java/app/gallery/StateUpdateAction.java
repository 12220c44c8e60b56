package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.editor.ProjectDurationCoroutine;
import app.editor.ProjectEditorViewModel;
import app.editor.ProjectItem;
import app.editor.ProjectsUiState;
import com.lordavio.gamescreenrecorderpro.project.Project;

/**
 * Kind 0 starts an export of the item's project. Any other kind stores that project in uiState.
 */
public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final ProjectEditorViewModel viewModel;
    public final ProjectItem item;

    public StateUpdateAction(ProjectEditorViewModel projectEditorViewModel, ProjectItem projectItem, int kind) {
        this.kind = kind;
        this.viewModel = projectEditorViewModel;
        this.item = projectItem;
    }

    @Override
    public final Object invoke() {
        Project project = this.item.project;
        switch (this.kind) {
            case 0: {
                ProjectEditorViewModel projectEditorViewModel = this.viewModel;
                // Only one export runs at a time; the tap does nothing while exportingId is set.
                if (((ProjectsUiState) projectEditorViewModel.uiState.getValue()).exportingId == null) {
                    p7.z_2.q(androidx.lifecycle.d0_2.d(projectEditorViewModel), null, new ProjectDurationCoroutine(projectEditorViewModel, project, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Other fields come from the value read in the same attempt, so a concurrent
                // update is not overwritten.
                s7.U_2 uiState = this.viewModel.uiState;
                Object value;
                // Retry until the compare-and-set on the state flow succeeds
                while (!uiState.i(value = uiState.getValue(),
                        ProjectsUiState.copy((ProjectsUiState) value, null, 0L, false, project, null, 0.0F, null, null, 247))) {}
                return Unit.INSTANCE;
            }
        }
    }
}
