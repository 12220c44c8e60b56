package app.editor

import com.lordavio.gamescreenrecorderpro.project.Project
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun projectDurationCoroutine(viewModel: ProjectEditorViewModel, project: Project) {
    // Marks this project as exporting and clears any earlier result before the IO work starts.
    viewModel._uiState.update { it.copy(exportingId = project.id, exportProgress = 0f, exportResult = null) }

    val result = withContext(Dispatchers.IO) { projectExport(viewModel, project) }

    var cleanup: ProjectItem? = null
    // A cleanup candidate with its size is offered only after a successful export.
    if (result is FileSelected) {
        val size = withContext(Dispatchers.IO) { projectDeletion(viewModel, project) }
        cleanup = ProjectItem(project = project, sizeBytes = size)
    }

    // A single update resets progress and sets the result and the candidate together.
    viewModel._uiState.update {
        it.copy(
            exportingId = null,
            exportProgress = 0f,
            exportResult = when (result) {
                is FileSelected -> ExportSaved(result.displayName)
                is ErrorState -> ExportFailed(result.message)
            },
            cleanupCandidate = cleanup,
        )
    }
}
