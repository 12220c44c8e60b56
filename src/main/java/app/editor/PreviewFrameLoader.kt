/*
 * Waits briefly, then loads the screen and facecam frames for a point in the project's duration on
 * the IO dispatcher and writes them into the editor state. Wherever the loader returns null, the
 * frame already in the state is kept.
 */
package app.editor

import android.graphics.Bitmap
import com.lordavio.gamescreenrecorderpro.project.Project
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class PreviewFrameLoader(
    private val project: Project,
    private val progress: Float,
    private val viewModel: EditorViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(60)
        // For example, durationMs 10000 and progress 0.5 give 5,000,000 microseconds. A negative
        // product is clamped to 0.
        val timeUs = (project.durationMs * 1000 * progress).toLong().coerceAtLeast(0L)
        val (screenBitmap, facecamBitmap) = withContext(Dispatchers.IO) {
            runTask<Pair<Bitmap?, Bitmap?>>(FramePairLoader(viewModel, timeUs, null))
        }
        viewModel.state.update {
            it.copy(
                screenFrame = screenBitmap ?: it.screenFrame,
                facecamFrame = facecamBitmap ?: it.facecamFrame
            )
        }
    }
}
