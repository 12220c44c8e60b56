/*
 * Reads the trim result from the video player state once. A success only logs the trimmed length
 * and leaves trimResult set. A failure logs the message, shows it in a snackbar and then replaces
 * the state through VideoPlayerUiState.copy.
 */
package app.gallery

import app.analytics.AnalyticsHolder
import android.content.Context
import android.os.Bundle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.recordings.TrimError
import app.recordings.TrimSuccess
import app.recordings.VideoPlayerUiState
import app.recordings.VideoPlayerViewModel
import com.lordavio.gamescreenrecorderpro.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Logs the outcome of a trim. A failure is also shown in a snackbar and then cleared from the state.
 */
suspend fun trimResultSuspend(
    messenger: SnackbarHostState,
    context: Context,
    viewModel: VideoPlayerViewModel,
    uiState: State<VideoPlayerUiState>
) {
    val result = uiState.value.trimResult
    when (result) {
        is TrimSuccess -> {
            // The logged duration is the selected range, e.g. start 1000 and end 4500 give 3500
            // ms.
            val durationMs = uiState.value.trimEndMs - uiState.value.trimStartMs
            AnalyticsHolder.firebaseAnalytics?.logEvent(
                "video_trim_completed",
                Bundle().apply {
                    putLong("duration_ms", durationMs)
                }
            )
        }
        is TrimError -> {
            AnalyticsHolder.firebaseAnalytics?.logEvent(
                "video_trim_failed",
                Bundle().apply {
                    // The message is cut to 100 characters for analytics. The snackbar below still
                    // shows it in full.
                    putString("error_message", result.message.take(100))
                }
            )
            val toast = context.getString(R.string.trim_error_toast, result.message)
            // showSnackbar suspends until the snackbar is dismissed, so the state update below
            // waits for it.
            messenger.showSnackbar(toast)
            @Suppress("UNCHECKED_CAST")
            (viewModel.mutableUiState as MutableStateFlow<VideoPlayerUiState>).update {
                // The mutable state flow is cast to update it directly. The positional arguments
                // are passed to copy as written.
                VideoPlayerUiState.copy(it, null, null, 0L, 0L, 0L, false, false, null, false, 383)
            }
        }
        null -> {}
    }
}
