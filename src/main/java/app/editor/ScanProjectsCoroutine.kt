package app.editor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * isLoading stays true until the IO load returns. totalBytes is 0 for an empty list.
 */
suspend fun scanProjectsCoroutine(viewModel: ProjectEditorViewModel) {
    viewModel._uiState.update { it.copy(isLoading = true) }
    val items = withContext(Dispatchers.IO) { projectLoader(viewModel.application) }
    viewModel._uiState.update {
        it.copy(
            isLoading = false,
            items = items,
            totalBytes = items.sumOf { item -> item.sizeBytes },
        )
    }
}
