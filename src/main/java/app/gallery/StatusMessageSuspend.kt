/*
 * Turns the export result held in the projects state into a formatted snackbar message, then sets
 * exportResult back to null so the message is not shown again.
 */
package app.gallery

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.editor.ExportFailed
import app.editor.ExportSaved
import app.editor.ProjectsUiState
import app.editor.ProjectsViewModel
import app.editor.copy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Shows the result of a project export in a snackbar, then clears it from the state.
 */
class StatusMessageSuspend(
    private val messenger: SnackbarHostState,
    private val successFormat: String,
    private val failureFormat: String,
    private val viewModel: ProjectsViewModel,
    private val uiState: State<ProjectsUiState>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (val result = uiState.value.exportResult) {
        is ExportSaved -> {
            val message = String.format(successFormat, result.displayName)
            // Dismissing the current snackbar lets the new one show at once instead of queueing
            // behind it.
            messenger.currentSnackbarData?.dismiss()
            messenger.showSnackbar(message)
        }
        is ExportFailed -> {
            val message = String.format(failureFormat, result.message)
            messenger.currentSnackbarData?.dismiss()
            messenger.showSnackbar(message)
        }
        null -> Unit
    }
    // The state is read again after showSnackbar, which suspends until the snackbar is dismissed,
    // so the result is cleared only once its message is gone.
    if (uiState.value.exportResult != null) {
        viewModel.uiState.update { it.copy(exportResult = null) }
    }
}
}
