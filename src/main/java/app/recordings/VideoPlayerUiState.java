/*
 * Immutable snapshot of the video player screen. It holds the video Uri and name, its duration,
 * the chosen trim window in milliseconds, whether trim controls are shown, whether a trim is
 * running, the latest TrimResult and whether the success sheet is open. Changes go through copy:
 * each set bit of the mask keeps the existing field, and each clear bit takes the argument.
 * equals, hashCode and toString cover all nine fields, so a StateFlow holding it treats equal
 * snapshots as unchanged.
 */
package app.recordings;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import kotlin.jvm.internal.Intrinsics;

import util.Hashing;

import android.net.Uri;

public final class VideoPlayerUiState {
    /**
     * Null in the view model's initial state. createShareIntent falls back to this when shareUri
     * is unset and returns an empty Intent if both are null.
     */
    public final Uri videoUri;
    public final String displayName;
    public final long durationMs;
    public final long trimStartMs;
    public final long trimEndMs;
    public final boolean showTrimControls;
    public final boolean isTrimming;
    /**
     * Null in the initial state; otherwise a TrimResult such as TrimSuccess or TrimError.
     */
    public final TrimResult trimResult;
    public final boolean showTrimSuccessSheet;

    public VideoPlayerUiState(Uri videoUri, String displayName, long durationMs, long trimStartMs, long trimEndMs, boolean showTrimControls, boolean isTrimming, TrimResult trimResult, boolean showTrimSuccessSheet) {
        this.videoUri = videoUri;
        this.displayName = displayName;
        this.durationMs = durationMs;
        this.trimStartMs = trimStartMs;
        this.trimEndMs = trimEndMs;
        this.showTrimControls = showTrimControls;
        this.isTrimming = isTrimming;
        this.trimResult = trimResult;
        this.showTrimSuccessSheet = showTrimSuccessSheet;
    }

    /**
     * Mask bits follow field order: 1 videoUri, 2 displayName, 4 durationMs, 8 trimStartMs, 16
     * trimEndMs, 32 showTrimControls, 64 isTrimming, 128 trimResult and 256 showTrimSuccessSheet.
     * For example, 487 is 1+2+4+32+64+128+256. That leaves bits 8 and 16 clear, so only
     * trimStartMs and trimEndMs come from the arguments and everything else is kept.
     */
    public static VideoPlayerUiState copy(VideoPlayerUiState videoPlayerUiState, Uri videoUri, String displayName, long durationMs, long trimStartMs, long trimEndMs, boolean showTrimControls, boolean isTrimming, TrimResult trimResult, boolean showTrimSuccessSheet, int mask) {
        Uri newVideoUri = (mask & 1) != 0 ? videoPlayerUiState.videoUri : videoUri;
        String newDisplayName = (mask & 2) != 0 ? videoPlayerUiState.displayName : displayName;
        long newDurationMs = (mask & 4) != 0 ? videoPlayerUiState.durationMs : durationMs;
        long newTrimStartMs = (mask & 8) != 0 ? videoPlayerUiState.trimStartMs : trimStartMs;
        long newTrimEndMs = (mask & 16) != 0 ? videoPlayerUiState.trimEndMs : trimEndMs;
        boolean newShowTrimControls = (mask & 32) != 0 ? videoPlayerUiState.showTrimControls : showTrimControls;
        boolean newIsTrimming = (mask & 64) != 0 ? videoPlayerUiState.isTrimming : isTrimming;
        TrimResult newTrimResult = (mask & 128) != 0 ? videoPlayerUiState.trimResult : trimResult;
        boolean newShowTrimSuccessSheet = (mask & 256) != 0 ? videoPlayerUiState.showTrimSuccessSheet : showTrimSuccessSheet;
        videoPlayerUiState.getClass();
        JC.checkParameter("displayName", newDisplayName);
        return new VideoPlayerUiState(newVideoUri, newDisplayName, newDurationMs, newTrimStartMs, newTrimEndMs, newShowTrimControls, newIsTrimming, newTrimResult, newShowTrimSuccessSheet);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPlayerUiState)) {
            return false;
        }
        VideoPlayerUiState videoPlayerUiState = (VideoPlayerUiState) obj;
        if (!Intrinsics.areEqual(this.videoUri, videoPlayerUiState.videoUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, videoPlayerUiState.displayName)) {
            return false;
        }
        if (this.durationMs != videoPlayerUiState.durationMs) {
            return false;
        }
        if (this.trimStartMs != videoPlayerUiState.trimStartMs) {
            return false;
        }
        if (this.trimEndMs != videoPlayerUiState.trimEndMs) {
            return false;
        }
        if (this.showTrimControls != videoPlayerUiState.showTrimControls) {
            return false;
        }
        if (this.isTrimming != videoPlayerUiState.isTrimming) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trimResult, videoPlayerUiState.trimResult)) {
            return false;
        }
        if (this.showTrimSuccessSheet != videoPlayerUiState.showTrimSuccessSheet) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Uri uri = this.videoUri;
        int mixed = Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixLong(this.trimEndMs, Hashing.mixLong(this.trimStartMs, Hashing.mixLong(this.durationMs, Hashing.mixString((uri == null ? 0 : uri.hashCode()) * 31, 31, this.displayName), 31), 31), 31), 31, this.showTrimControls), 31, this.isTrimming);
        TrimResult trimResult = this.trimResult;
        // Null videoUri and null trimResult each contribute 0. The running value is multiplied by
        // 31 before each further field, ending with the success-sheet flag.
        int hashCode = (mixed + (trimResult != null ? trimResult.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.showTrimSuccessSheet) + hashCode;
    }

    @Override
    public final String toString() {
        return "VideoPlayerUiState(videoUri=" + this.videoUri + ", displayName=" + this.displayName + ", durationMs=" + this.durationMs + ", trimStartMs=" + this.trimStartMs + ", trimEndMs=" + this.trimEndMs + ", showTrimControls=" + this.showTrimControls + ", isTrimming=" + this.isTrimming + ", trimResult=" + this.trimResult + ", showTrimSuccessSheet=" + this.showTrimSuccessSheet + ")";
    }
}
