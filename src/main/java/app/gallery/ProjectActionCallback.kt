/*
 * Wraps an editor action as a plain () -> Unit and reads the editor state only when invoked. The
 * save or delete work is launched in the editor view model's scope.
 */
package app.gallery

import androidx.lifecycle.viewModelScope
import app.editor.EditorViewModel
import app.editor.ProjectSaver
import app.editor.deleteProjectCoroutine
import kotlinx.coroutines.launch

/**
 * Kind 0 saves the open project if it has unsaved changes, then invokes [callback].
 * Any other kind launches [deleteProjectCoroutine] with [callback] for the open project.
 */
class ProjectActionCallback(
    private val viewModel: EditorViewModel,
    private val callback: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = viewModel.state.value
                val project = state.project
                // The save is launched without waiting, so callback runs before the save finishes.
                // A clean or absent project skips the save.
                if (project != null && state.isDirty) {
                    val updated = project.copy(edit = state.edit)
                    viewModel.viewModelScope.launch {
                        ProjectSaver(viewModel, updated).run()
                    }
                }
                callback.invoke()
            }
            else -> {
                // With no open project nothing is launched, so callback is not called at all.
                val project = viewModel.state.value.project
                if (project != null) {
                    viewModel.viewModelScope.launch {
                        deleteProjectCoroutine(viewModel, callback, project)
                    }
                }
            }
        }
    }
}
