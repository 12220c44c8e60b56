/*
 * Deletes the project awaiting confirmation on the IO dispatcher, then clears pendingDelete and
 * starts a reload. deleteProjectTask runs DeleteProjectTask in the current coroutine and returns
 * its Boolean.
 */
package app.editor

import com.lordavio.gamescreenrecorderpro.project.Project
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The IO work finishes before pendingDelete is cleared and the list is reloaded.
 */
class DeletePendingCoroutine(private val viewModel: ProjectsViewModel, private val project: Project, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    withContext(Dispatchers.IO) { deleteProjectTask(viewModel, project) }
    // update retries its lambda if another writer changes the state in the meantime, so only
    // pendingDelete is reset.
    viewModel.uiState.update { it.copy(pendingDelete = null) }
    viewModel.startLoading()
}
}

internal suspend fun deleteProjectTask(vm: ProjectsViewModel, project: Project): Boolean = runTask(DeleteProjectTask(vm, project, null))
