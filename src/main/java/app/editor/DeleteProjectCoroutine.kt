/*
 * Deletes an editor project off the main thread through EditorDeleteTask, clears cleanupBytes in
 * the editor state, then calls done. An exception from the delete skips both later steps.
 */
package app.editor

import com.lordavio.gamescreenrecorderpro.project.Project
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * done runs after the IO call and the duration reset have both finished.
 */
suspend fun deleteProjectCoroutine(
    viewModel: EditorViewModel,
    done: () -> Unit,
    project: Project,
) {
    withContext(Dispatchers.IO) { editorDeleteTask(viewModel, project) }
    viewModel.state.update { it.copy(cleanupBytes = null) }
    done()
}

internal suspend fun editorDeleteTask(vm: EditorViewModel, project: Project): Boolean = runTask(EditorDeleteTask(vm, project, null))
