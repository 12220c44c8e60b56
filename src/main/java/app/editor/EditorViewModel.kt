package app.editor

import android.app.Application
import android.media.MediaMetadataRetriever
import androidx.lifecycle.AndroidViewModel
import com.lordavio.gamescreenrecorderpro.project.ProjectEdit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class EditorViewModel(app: Application) : AndroidViewModel(app) {
    internal val state = MutableStateFlow(ProjectEditorUiState())
    val uiState = state.asStateFlow()

    internal var lastSavedPath: String? = null
    internal var retriever: MediaMetadataRetriever? = null
    internal var previewRetriever: MediaMetadataRetriever? = null
    internal var job: Job? = null

    override fun onCleared() {
        val current = state.value
        current.project?.let { project ->
            if (current.isDirty) {
                ProjectStore.saveProject(getApplication(), project.copy(edit = current.edit))
            }
        }
        // Each release has its own guard, so a failure in the first still lets the second run.
        try {
            retriever?.release()
        } catch (e: Exception) {
        }
        try {
            previewRetriever?.release()
        } catch (e: Exception) {
        }
        // Nulled so later code sees no retriever rather than a released one.
        retriever = null
        previewRetriever = null
    }

    internal fun updateEdit(transform: (ProjectEdit) -> ProjectEdit) {
        // Every call marks the state dirty, even when transform returns an equal edit.
        state.update { it.copy(edit = transform(it.edit), isDirty = true) }
    }

    internal fun resetEdits() {
        state.update { it.copy(message = null) }
    }
}
