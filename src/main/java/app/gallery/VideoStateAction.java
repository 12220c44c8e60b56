/*
 * Three actions on the video player view model's state flow, chosen by kind. kind 0 flips the
 * trim-controls flag, kind 1 writes a copy built with mask 127, and any other kind starts a trim.
 * Each state write uses a compareAndSet retry loop, so a change made by another writer between the
 * read and the write is never lost. Starting a trim first updates the state through copy with a
 * true flag, then launches VideoTrimCoroutine in the view model's scope with the URI and the state
 * snapshot read before the checks.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import com.lordavio.gamescreenrecorderpro.compose.Co;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHolder;
import app.recordings.VideoPlayerUiState;
import app.recordings.VideoPlayerViewModel;
import app.recordings.VideoTrimCoroutine;

    public final class VideoStateAction implements Function0 {
        public final int kind;
        public final VideoPlayerViewModel viewModel;

        public VideoStateAction(VideoPlayerViewModel viewModel, int kind) {
            this.kind = kind;
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke() {
            switch (this.kind) {
                case 0: {
                    MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
                    Object value;
                    VideoPlayerUiState state;
                    // Re-reads the state and rebuilds the copy from that fresh read until
                    // compareAndSet(value, copy) returns true. Only the read that was accepted is changed.
                    do {
                        value = mutableStateFlow.getValue();
                        state = (VideoPlayerUiState) value;
                    } while (!mutableStateFlow.compareAndSet(value, VideoPlayerUiState.copy(state, null, null, 0L, 0L, 0L, !state.showTrimControls, false, null, false, 479)));
                    return Unit.INSTANCE;
                }
                case 1: {
                    MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
                    Object value;
                    // Same retry pattern as kind 0: the copy is rebuilt from each fresh read until
                    // compareAndSet accepts it.
                    while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                            VideoPlayerUiState.copy((VideoPlayerUiState) value, null, null, 0L, 0L, 0L, false, false, null, false, 127))) {}
                    return Unit.INSTANCE;
                }
                default: {
                    // The event is logged on every call, even when the checks below stop the trim
                    // from starting.
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("video_trim_started", null);
                    }
                    VideoPlayerViewModel viewModel = this.viewModel;
                    MutableStateFlow mutableStateFlow = viewModel.mutableUiState;
                    // This one snapshot feeds both the checks and the coroutine. The compareAndSet
                    // loop below re-reads the flow for its own write.
                    VideoPlayerUiState state = (VideoPlayerUiState) mutableStateFlow.getValue();
                    Uri videoUri = state.videoUri;
                    // A trim starts only with a loaded URI, no trim already running and a window
                    // of at least 500 ms. For example, start 1000 with end 1500 gives 500 and
                    // passes, while end 1499 gives 499 and stops here.
                    if (videoUri != null && !state.isTrimming && state.trimEndMs - state.trimStartMs >= 500L) {
                        Object value;
                        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                                VideoPlayerUiState.copy((VideoPlayerUiState) value, null, null, 0L, 0L, 0L, false, true, null, false, 447))) {}
                        // The coroutine gets the snapshot from before the update, not the copy
                        // just written.
                        Co.launch(ViewModelKt.getViewModelScope(viewModel), null, new VideoTrimCoroutine(viewModel, videoUri, state, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
