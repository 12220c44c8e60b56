package app.editor

import android.graphics.Bitmap
import com.lordavio.gamescreenrecorderpro.project.Project
import com.lordavio.gamescreenrecorderpro.project.ProjectEdit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/*
 * Kotlin forms of the editor's Java classes: copy() of the two UI states, and the Java coroutine bodies as
 * suspend calls.
 */

/** Kotlin copy of the Java editor state, with the field names as parameters. */
fun ProjectEditorUiState.copy(
    project: Project? = this.project,
    edit: ProjectEdit = this.edit,
    screenFrame: Bitmap? = this.screenFrame,
    facecamFrame: Bitmap? = this.facecamFrame,
    isLoading: Boolean = this.isLoading,
    isDirty: Boolean = this.isDirty,
    exporting: Boolean = this.exporting,
    exportProgress: Float = this.exportProgress,
    exportResult: ExportResult? = this.exportResult,
    notFound: Boolean = this.notFound,
    cleanupBytes: Long? = this.cleanupBytes,
    previewFraction: Float = this.previewFraction,
) = ProjectEditorUiState(project, edit, screenFrame, facecamFrame, isLoading, isDirty, exporting, exportProgress,
    exportResult, notFound, cleanupBytes, previewFraction)

/** Kotlin copy of the Java Projects state, with the field names as parameters. */
fun ProjectsUiState.copy(
    items: List<ProjectItem> = this.items,
    totalBytes: Long = this.totalBytes,
    isLoading: Boolean = this.isLoading,
    pendingDelete: Project? = this.pendingDelete,
    exportingId: String? = this.exportingId,
    exportProgress: Float = this.exportProgress,
    exportResult: ExportResult? = this.exportResult,
    cleanupCandidate: ProjectItem? = this.cleanupCandidate,
) = ProjectsUiState(items, totalBytes, isLoading, pendingDelete, exportingId, exportProgress, exportResult, cleanupCandidate)

/** Runs one of the app's Java coroutine bodies (SuspendLambda classes) in the caller's coroutine. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> runTask(task: Any): T = coroutineScope(task as suspend CoroutineScope.() -> T)
