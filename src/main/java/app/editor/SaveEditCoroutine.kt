/*
 * Saves the edited project, then exports it and publishes each stage into the view model's state.
 * Saving and export run one after the other on the IO dispatcher, and export receives the same
 * project that was saved. The state shows exporting from the save until the final update records
 * the result.
 */
package app.editor

import com.lordavio.gamescreenrecorderpro.project.Project
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SaveEditCoroutine(private val originalProject: Project, private val state: ProjectEditorUiState, private val viewModel: EditorViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Only edit is replaced; every other field comes from the project the editor loaded.
    val project = originalProject.copy(edit = state.edit)

    withContext(Dispatchers.IO) { editorSaveTask(viewModel, project) }

    // isDirty is cleared once saving returns, before export starts, and progress restarts at 0.
    viewModel.state.update {
        it.copy(
            project = project,
            isDirty = false,
            exporting = true,
            exportProgress = 0f
        )
    }

    val result = withContext(Dispatchers.IO) { exportProject(viewModel, project) }

    // The project's size (offered for freeing) is measured only after a successful export;
    // otherwise it stays null.
    val cleanupBytes = if (result is ExportSuccess) {
        withContext(Dispatchers.IO) { touchAndMeasureTask(viewModel, project) }
    } else null

    // Progress is reset to 0 whether the export succeeded or failed.
    viewModel.state.update {
        it.copy(
            exporting = false,
            exportProgress = 0f,
            exportResult = when (result) {
                is ExportSuccess -> ExportSaved(result.displayName)
                is ExportError -> ExportFailed(result.message)
            },
            cleanupBytes = cleanupBytes
        )
    }
}
}

internal suspend fun editorSaveTask(vm: EditorViewModel, project: Project): Unit = runTask(EditorSaveTask(vm, project, null))

internal suspend fun exportProject(vm: EditorViewModel, project: Project): ExportOutcome = runTask(ExportProject(vm, project, null))

internal suspend fun touchAndMeasureTask(vm: EditorViewModel, project: Project): Long = runTask(TouchAndMeasureTask(vm, project, null))
