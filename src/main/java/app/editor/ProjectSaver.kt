package app.editor

import com.lordavio.gamescreenrecorderpro.project.Project
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class ProjectSaver(
    private val viewModel: EditorViewModel,
    private val project: Project
) {
    suspend fun run() {
        // The save runs on the IO dispatcher so file writing stays off the caller's thread.
        val saved = withContext(Dispatchers.IO) {
            runTask<Boolean>(ProjectSaveTask(viewModel, project, null))
        }
        // The state is marked clean only after the save has written the manifest, so a failed
        // save leaves isDirty set.
        if (saved) viewModel.state.update { it.copy(project = project, isDirty = false) }
    }
}
