/*
 * Wraps trimResultSuspend as a suspending effect block: the four values given at construction are
 * passed to it unchanged on every run, and the scope and completion arguments are not used.
 */
package app.gallery

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.recordings.VideoPlayerUiState
import app.recordings.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The player screen's effect on a new trim result (keyed on it): the gallery's trimResultSuspend. */
class PlayerEventEffect(
    private val messenger: SnackbarHostState,
    private val context: Context,
    private val viewModel: VideoPlayerViewModel,
    private val state: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast is unchecked, so a state of another type is not caught here, only where its value
     * is read as VideoPlayerUiState.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = trimResultSuspend(messenger, context, viewModel, state as State<VideoPlayerUiState>)
}
