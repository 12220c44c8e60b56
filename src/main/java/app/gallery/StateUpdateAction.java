/*
 * Runs one of two project actions for a fixed item, chosen by kind. Kind 0 starts an export
 * coroutine in the view model scope when no export is running. Any other kind replaces the
 * projects UI state with a copy that puts this item's project into one field.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.editor.ProjectsExportCoroutine;
import app.editor.ProjectsViewModel;
import app.editor.ProjectItem;
import app.editor.ProjectsUiState;
import com.lordavio.gamescreenrecorderpro.project.Project;

public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final ProjectsViewModel viewModel;
    public final ProjectItem item;

    public StateUpdateAction(ProjectsViewModel projectsViewModel, ProjectItem projectItem, int kind) {
        this.kind = kind;
        this.viewModel = projectsViewModel;
        this.item = projectItem;
    }

    @Override
    public final Object invoke() {
        Project project = this.item.project;
        switch (this.kind) {
            case 0: {
                ProjectsViewModel projectsViewModel = this.viewModel;
                // A non-null exportingId means an export is already running, so a second tap does
                // nothing instead of starting a parallel export.
                if (((ProjectsUiState) projectsViewModel.uiState.getValue()).exportingId == null) {
                    com.lordavio.gamescreenrecorderpro.compose.Co.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(projectsViewModel), null, new ProjectsExportCoroutine(projectsViewModel, project, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.uiState;
                // Each retry builds the copy from the freshly read value, so concurrent changes to
                // other fields are kept.
                Object value;
                // Retry until the compare-and-set on the state flow succeeds
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        ProjectsUiState.copy((ProjectsUiState) value, null, 0L, false, project, null, 0.0F, null, null, 247))) {}
                return Unit.INSTANCE;
            }
        }
    }
}
