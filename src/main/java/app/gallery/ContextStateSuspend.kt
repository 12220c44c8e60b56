package app.gallery

import android.content.Context
import app.editor.ProjectStore
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a value for [context] on the IO dispatcher and publishes it to [scope]. */
suspend fun contextStateSuspend(scope: ProduceStateScope<Any?>, context: Context) {
    // loadLatestProject runs off the main thread; the value is assigned back on the caller's
    // dispatcher.
    scope.value = withContext(Dispatchers.IO) { loadLatestProject(context) }
}

/** The latest project, if it was not exported yet (what Home's latest-project card shows). */
private fun loadLatestProject(context: Context): Any? =
    ProjectStore.listProjects(context).firstOrNull()?.takeIf { it.exportedAt == null }
