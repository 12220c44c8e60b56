/*
 * Holds one encoded sample's bytes and its MediaCodec.BufferInfo, tagged with the track it belongs
 * to. equals uses Intrinsics.areEqual on the array and the info object. hashCode hashes the array
 * contents with Arrays.hashCode and combines the track and info hashes.
 */
package app.capture.encoder;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaCodec;

import java.util.Arrays;

public final class PendingSample {
    public final TrackType trackType;
    public final byte[] data;
    public final MediaCodec.BufferInfo bufferInfo;

    public PendingSample(TrackType type, byte[] data, MediaCodec.BufferInfo bufferInfo) {
        this.trackType = type;
        this.data = data;
        this.bufferInfo = bufferInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingSample)) return false;
        PendingSample o = (PendingSample) other;
        if (this.trackType != o.trackType) return false;
        if (!Intrinsics.areEqual(this.data, o.data)) return false;
        if (!Intrinsics.areEqual(this.bufferInfo, o.bufferInfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.trackType.hashCode();
        hash = hash * 31 + Arrays.hashCode(this.data);
        hash = hash * 31 + this.bufferInfo.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte, so the string grows with the sample size.
        String dataStr = Arrays.toString(this.data);
        return "PendingSample(trackType=" + this.trackType +
               ", data=" + dataStr +
               ", bufferInfo=" + this.bufferInfo + ")";
    }
}
