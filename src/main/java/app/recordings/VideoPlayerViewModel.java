/*
 * Holds the video player screen's state and builds the share chooser. State sits in a private
 * MutableStateFlow exposed read-only as uiState. It starts with no video, an empty name, zero
 * times, every flag off and no trim result. updateTrimRange changes only the trim window.
 * createShareIntent shares shareUri when it is set and otherwise the current videoUri.
 */
package app.recordings;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import kotlin.jvm.internal.Intrinsics;

import data.RecordingRepository;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VideoPlayerViewModel extends AndroidViewModel {
    public Uri shareUri;
    public final RecordingRepository repository;
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;

    public VideoPlayerViewModel(Application application) {
        super(application);
        JC.checkParameter("application", application);
        this.repository = new RecordingRepository(25, application);
        this.mutableUiState = StateFlowKt.MutableStateFlow(new VideoPlayerUiState(null, "", 0L, 0L, 0L, false, false, null, false));
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
    }

    public final Intent createShareIntent() {
        Intent intent;
        Uri uri = this.shareUri;
        if (uri == null) {
            uri = ((VideoPlayerUiState) this.mutableUiState.getValue()).videoUri;
            if (uri == null) {
                // With neither Uri set, this returns an empty Intent rather than null, so callers
                // cannot assume they get a chooser.
                return new Intent();
            }
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("video/mp4");
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content Uri
        // being shared.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent = Intent.createChooser(sendIntent, "Share recording");
        JC.checkExpressionValue("createChooser(...)", intent);
        return intent;
    }

    /** The trim slider moved: the new start and end in milliseconds. */
    public final void updateTrimRange(long trimStartMs, long trimEndMs) {
        MutableStateFlow stateFlow = this.mutableUiState;
        Object value;
        // Loops on compareAndSet so a concurrent update is not lost. Mask 487 keeps every field
        // except trimStartMs and trimEndMs, which take the arguments as given with no ordering or
        // range check.
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, VideoPlayerUiState.copy((VideoPlayerUiState) value, null, null, 0L, trimStartMs, trimEndMs, false, false, null, false, 487)));
    }
}
