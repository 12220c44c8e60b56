/*
 * Runs one export from the projects screen: it marks the project as exporting in uiState, exports
 * on Dispatchers.IO, and on success also measures the project on IO to offer it for cleanup. Both
 * IO steps go through runTask with task objects built with a null completion. The coroutine
 * resumes on its own context between them.
 */
package app.editor

import com.lordavio.gamescreenrecorderpro.project.Project
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ProjectsExportCoroutine(private val viewModel: ProjectsViewModel, private val project: Project, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Marks this project as exporting and clears any earlier result before the IO work starts.
    viewModel.uiState.update { it.copy(exportingId = project.id, exportProgress = 0f, exportResult = null) }

    val result = withContext(Dispatchers.IO) { projectExport(viewModel, project) }

    // Stays null after an error, so the final update also clears any earlier cleanupCandidate.
    var cleanup: ProjectItem? = null
    // A cleanup candidate with its size is offered only after a successful export.
    if (result is ExportSuccess) {
        val size = withContext(Dispatchers.IO) { cleanupAndMeasureTask(viewModel, project) }
        cleanup = ProjectItem(project, size)
    }

    // A single update resets progress and sets the result and the candidate together.
    viewModel.uiState.update {
        it.copy(
            exportingId = null,
            exportProgress = 0f,
            exportResult = when (result) {
                is ExportSuccess -> ExportSaved(result.displayName)
                is ExportError -> ExportFailed(result.message)
            },
            cleanupCandidate = cleanup,
        )
    }
}
}

internal suspend fun projectExport(vm: ProjectsViewModel, project: Project): ExportOutcome = runTask(ProjectExport(vm, project, null))

internal suspend fun cleanupAndMeasureTask(vm: ProjectsViewModel, project: Project): Long = runTask(CleanupAndMeasureTask(vm, project, null))
