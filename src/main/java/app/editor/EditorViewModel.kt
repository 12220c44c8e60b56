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
    @JvmField val state = MutableStateFlow(ProjectEditorUiState())
    @JvmField val uiState = state.asStateFlow()

    @JvmField var loadedPath: String? = null
    @JvmField var screenRetriever: MediaMetadataRetriever? = null
    @JvmField var facecamRetriever: MediaMetadataRetriever? = null
    @JvmField var previewJob: Job? = null

    /** The application, as Kotlin reads it (application) and Java calls it (getContext()). */
    @get:JvmName("getContext")
    val application: Application get() = getApplication()

    override fun onCleared() {
        val current = state.value
        current.project?.let { project ->
            if (current.isDirty) {
                ProjectStore.saveProject(getApplication(), project.copy(edit = current.edit))
            }
        }
        // Each release has its own guard, so a failure in the first still lets the second run.
        try {
            screenRetriever?.release()
        } catch (e: Exception) {
        }
        try {
            facecamRetriever?.release()
        } catch (e: Exception) {
        }
        // Nulled so later code sees no retriever rather than a released one.
        screenRetriever = null
        facecamRetriever = null
    }

    fun onEdit(transform: (ProjectEdit) -> ProjectEdit) {
        // Every call marks the state dirty, even when transform returns an equal edit.
        state.update { it.copy(edit = transform(it.edit), isDirty = true) }
    }

    internal fun resetEdits() {
        // Back to the saved edit, which counts as unchanged, as after loading.
        state.update { it.copy(edit = it.project?.edit ?: it.edit, isDirty = false, exportResult = null) }
    }

    /** Drags the facecam by a fraction of the preview. */
    fun moveFacecam(dx: Float, dy: Float) = onEdit(FacecamOffsetEdit(dx, dy))

    /** Closes the cleanup offer without deleting anything. */
    fun dismissCleanup() {
        state.update { it.copy(cleanupBytes = null) }
    }
}
