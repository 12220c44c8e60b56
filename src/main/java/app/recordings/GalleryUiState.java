/*
 * Immutable snapshot of the gallery screen: the recordings list, whether loading is in progress,
 * and the recording awaiting delete confirmation (null when no dialog is open). Updates go through
 * copy, whose bitmask picks which arguments to ignore in favour of existing values. equals and
 * hashCode cover all three fields, so a StateFlow holding it treats equal snapshots as unchanged.
 */
package app.recordings;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import kotlin.jvm.internal.Intrinsics;

import util.Hashing;

import java.util.List;

public final class GalleryUiState {
    public final List recordings;
    public final boolean isLoading;
    public final Recording pendingDelete;

    public GalleryUiState(List recordings, boolean isLoading, Recording pendingDelete) {
        JC.checkParameter("recordings", recordings);
        this.recordings = recordings;
        this.isLoading = isLoading;
        this.pendingDelete = pendingDelete;
    }

    /**
     * Bit 1 keeps recordings, bit 2 keeps isLoading and bit 4 keeps pendingDelete from the
     * existing state. For example, mask 3 replaces only pendingDelete, so passing null closes the
     * dialog.
     */
    public static GalleryUiState copy(GalleryUiState galleryUiState, List recordings, boolean isLoading, Recording pendingDelete, int mask) {
        if ((mask & 1) != 0) {
            recordings = galleryUiState.recordings;
        }
        if ((mask & 2) != 0) {
            isLoading = galleryUiState.isLoading;
        }
        if ((mask & 4) != 0) {
            pendingDelete = galleryUiState.pendingDelete;
        }
        galleryUiState.getClass();
        JC.checkParameter("recordings", recordings);
        return new GalleryUiState(recordings, isLoading, pendingDelete);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryUiState)) {
            return false;
        }
        GalleryUiState galleryUiState = (GalleryUiState) obj;
        if (!Intrinsics.areEqual(this.recordings, galleryUiState.recordings)) {
            return false;
        }
        if (this.isLoading != galleryUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingDelete, galleryUiState.pendingDelete)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null pendingDelete contributes 0, consistent with equals treating two nulls as equal.
        int mixBoolean = Hashing.mixBoolean(this.recordings.hashCode() * 31, 31, this.isLoading);
        Recording recording = this.pendingDelete;
        return mixBoolean + (recording == null ? 0 : recording.hashCode());
    }

    @Override
    public final String toString() {
        return "GalleryUiState(recordings=" + this.recordings + ", isLoading=" + this.isLoading + ", pendingDelete=" + this.pendingDelete + ")";
    }
}
