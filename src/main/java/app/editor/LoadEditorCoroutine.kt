package app.editor

import android.app.Application
import android.graphics.Bitmap
import com.lordavio.gamescreenrecorderpro.project.Project
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class LoadEditorCoroutine(private val viewModel: EditorViewModel, private val projectId: String, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.state.update { it.copy(isLoading = true) }

    val loaded = withContext(Dispatchers.IO) { projectMediaLoader(viewModel.application, projectId, viewModel) }

    // A project that cannot be loaded ends loading and marks notFound, so the screen goes back.
    // Project and frames keep their previous values.
    if (loaded == null) {
        viewModel.state.update { it.copy(isLoading = false, notFound = true) }
        return
    }

    val (project, screen, facecam) = loaded
    // edit starts as the saved edit with dirty false, so the freshly loaded state counts as
    // unchanged.
    viewModel.state.update {
        it.copy(
            project = project,
            edit = project.edit,
            screenFrame = screen,
            facecamFrame = facecam,
            isLoading = false,
            isDirty = false,
        )
    }
}
}

internal suspend fun projectMediaLoader(app: Application, id: String, vm: EditorViewModel): Triple<Project, Bitmap?, Bitmap?>? = runTask(ProjectMediaLoader(app, id, vm, null))
