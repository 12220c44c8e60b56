package app.editor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun loadEditorCoroutine(viewModel: EditorViewModel, projectId: String) {
    viewModel._ui.update { it.copy(loading = true) }

    val loaded = withContext(Dispatchers.IO) { projectMediaLoader(viewModel.application, projectId, viewModel) }

    // A null load just ends loading and clears error. Project and frames keep their previous
    // values.
    if (loaded == null) {
        viewModel._ui.update { it.copy(loading = false, error = null) }
        return
    }

    val (project, screen, facecam) = loaded
    // scope starts as the saved edit with dirty false, so the freshly loaded state counts as
    // unchanged.
    viewModel._ui.update {
        it.copy(
            project = project,
            scope = project.edit,
            screenFrame = screen,
            facecamFrame = facecam,
            loading = false,
            dirty = false,
        )
    }
}
