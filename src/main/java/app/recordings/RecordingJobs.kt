/*
 * Holds the coroutine bodies behind the gallery and player view models. Each runs its blocking
 * work on Dispatchers.IO through onIo, then resumes in the launching context. There it writes the
 * outcome into the view model's MutableStateFlow through edit, or starts a follow-up such as a
 * reload or a consent request.
 */
package app.recordings

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The coroutine blocks the Java view models and actions start as `Co.launch(scope, null, new X(..., null), 3)`.
// Blocking MediaStore / MediaExtractor work runs on Dispatchers.IO through the Java SuspendLambdas
// (QueryRecordingsCoroutine, DeleteRecordingCoroutine, TrimVideoAction).

@Suppress("UNCHECKED_CAST")
private suspend fun <T> onIo(block: Any): T =
    withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> Any?) as T

/**
 * update retries its function when writes run concurrently, so each change passed here must be a
 * pure copy of the state it receives.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableStateFlow<*>.edit(change: (T) -> T) = (this as MutableStateFlow<T>).update(change)

/** Queries the recordings and puts them into the gallery state; loading ends. */
class LoadRecordingsCoroutine(private val viewModel: GalleryViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recordings: List<Recording> = onIo(QueryRecordingsCoroutine(viewModel.repository, null))
        viewModel.mutableUiState.edit<GalleryUiState> { GalleryUiState.copy(it, recordings, false, null, 4) }
    }
}

/** Deletes [recording]; asks for the user's consent through [launcher] where Android wants it. */
class DeleteRecordingLauncher(
    private val viewModel: GalleryViewModel,
    private val recording: Recording,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result: DeleteResult = onIo(DeleteRecordingCoroutine(viewModel.repository, recording, null))
        if (result is NeedsConsent) {
            // This only starts the system consent screen; nothing is deleted or reloaded here.
            launcher.launch(IntentSenderRequest.Builder(result.intentSender).build())
        } else if (result is DeleteSuccess) {
            // Reloads the list so the deleted row disappears. QueryResult.EMPTY takes neither
            // branch and leaves the state unchanged.
            viewModel.loadRecordings()
        }
    }
}

/** Loads the recording [videoId] into the player state: uri, name, duration, and a trim range over the whole video. */
class LoadVideoCoroutine(private val viewModel: VideoPlayerViewModel, private val videoId: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recordings: List<Recording> = onIo(QueryRecordingsCoroutine(viewModel.repository, null))
        // An id with no matching recording returns without touching the state, so the player keeps
        // what it showed before.
        val recording = recordings.firstOrNull { it.id == videoId } ?: return
        viewModel.mutableUiState.edit<VideoPlayerUiState> {
            // For a 90_000 ms recording, the range starts as 0 to 90_000.
            VideoPlayerUiState.copy(it, recording.uri, recording.displayName, recording.durationMs, 0L, recording.durationMs,
                false, false, null, false, 480)
        }
    }
}

/** Trims [state]'s range of [videoUri] into a new file; the result goes into the player state. */
class VideoTrimCoroutine(
    private val viewModel: VideoPlayerViewModel,
    private val videoUri: Uri,
    private val state: VideoPlayerUiState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Converts the millisecond range to microseconds, so 2_500 ms becomes 2_500_000. The range
        // comes from the state passed at launch, not from the current state.
        val result: TrimResult = onIo(
            TrimVideoAction(state.displayName, viewModel.getApplication(), videoUri, state.trimStartMs * 1000L,
                state.trimEndMs * 1000L, null)
        )
        if (result is TrimSuccess) {
            // shareUri changes only on success; after an error it keeps any earlier value.
            viewModel.shareUri = result.uri
        }
        viewModel.mutableUiState.edit<VideoPlayerUiState> {
            // The result is stored either way, with the boolean argument true only for
            // TrimSuccess.
            VideoPlayerUiState.copy(it, null, null, 0L, 0L, 0L, false, false, result, result is TrimSuccess, 63)
        }
    }
}
