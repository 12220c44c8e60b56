package app.editor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The size work runs off the main thread first. Only then is the cleanup prompt dropped and the
 * list reloaded.
 */
suspend fun clearStatusCoroutine(viewModel: ProjectEditorViewModel, info: ProjectItem) {
    withContext(Dispatchers.IO) { itemSizeCalculation(viewModel, info) }
    viewModel._uiState.update { it.copy(cleanupCandidate = null) }
    viewModel.startLoading()
}
