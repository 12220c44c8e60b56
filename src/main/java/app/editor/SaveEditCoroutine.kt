package app.editor

import com.lordavio.gamescreenrecorderpro.project.Project
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun saveEditCoroutine(originalProject: Project, state: EditorUiState, viewModel: EditorViewModel) {
    // Captures the edit scope at call time, so later UI edits do not reach this export.
    val project = originalProject.copy(edit = state.scope)

    withContext(Dispatchers.IO) { clearProjectCache(viewModel, project) }

    // dirty is reset here, before the export result is known.
    viewModel._ui.update {
        it.copy(
            project = project,
            dirty = false,
            exporting = true,
            exportProgress = 0f
        )
    }

    val result = withContext(Dispatchers.IO) { exportProject(viewModel, project) }

    // Duration is measured only after a successful export; otherwise it stays null.
    val duration = if (result is FileSelected) {
        withContext(Dispatchers.IO) { measureProjectCache(viewModel, project) }
    } else null

    viewModel._ui.update {
        it.copy(
            exporting = false,
            exportProgress = 0f,
            exportResult = when (result) {
                is FileSelected -> ExportSaved(result.displayName)
                is ErrorState -> ExportFailed(result.message)
            },
            durationMillis = duration
        )
    }
}
