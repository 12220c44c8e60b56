package app.editor

import com.lordavio.gamescreenrecorderpro.project.Project
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The IO work finishes before pendingDelete is cleared and the list is reloaded.
 */
suspend fun loadProjectCoroutine(viewModel: ProjectEditorViewModel, project: Project) {
    withContext(Dispatchers.IO) { projectSizeCalculation(viewModel, project) }
    viewModel._uiState.update { it.copy(pendingDelete = null) }
    viewModel.startLoading()
}
