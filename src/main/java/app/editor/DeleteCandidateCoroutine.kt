/*
 * Removes the cleanup candidate's project on the IO dispatcher, then clears cleanupCandidate and
 * asks the view model to reload the list. deleteItemTask runs DeleteItemTask inside the caller's
 * coroutine.
 */
package app.editor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The size work runs off the main thread first. Only then is the cleanup prompt dropped and the
 * list reloaded.
 */
class DeleteCandidateCoroutine(private val viewModel: ProjectsViewModel, private val info: ProjectItem, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The delete's Boolean result is discarded. Only an exception from it stops the prompt from
    // being cleared and the reload from starting.
    withContext(Dispatchers.IO) { deleteItemTask(viewModel, info) }
    viewModel.uiState.update { it.copy(cleanupCandidate = null) }
    viewModel.startLoading()
}
}

internal suspend fun deleteItemTask(vm: ProjectsViewModel, item: ProjectItem): Boolean = runTask(DeleteItemTask(vm, item, null))
