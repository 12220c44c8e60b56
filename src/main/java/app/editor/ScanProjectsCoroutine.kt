/*
 * Reloads the project list for the projects screen: it marks loading, builds the items on the IO
 * dispatcher, then publishes them with their combined size.
 */
package app.editor

import android.app.Application
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ScanProjectsCoroutine(private val viewModel: ProjectsViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.uiState.update { it.copy(isLoading = true) }
    val items = withContext(Dispatchers.IO) { projectLoader(viewModel.getApplication()) }
    // totalBytes is the sum of sizeBytes, so items of 100 and 250 bytes give 350, and an empty
    // list gives 0.
    viewModel.uiState.update {
        it.copy(
            isLoading = false,
            items = items,
            totalBytes = items.sumOf { item -> item.sizeBytes },
        )
    }
}
}

internal suspend fun projectLoader(app: Application): List<ProjectItem> = runTask(ProjectLoader(app, null))
