/*
 * Immutable value bundling a width, height, bitrate, encoder name and adjusted flag, with
 * field-by-field equality where encoderName may be null.
 */
package app.capture.encoder;

import kotlin.jvm.internal.Intrinsics;

public final class FitResult {

    public FitResult(int width, int height, int bitrate, String encoderName, boolean adjusted) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.encoderName = encoderName;
        this.adjusted = adjusted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FitResult)) return false;
        FitResult other = (FitResult) obj;
        if (this.width != other.width) return false;
        if (this.height != other.height) return false;
        if (this.bitrate != other.bitrate) return false;
        // Intrinsics.areEqual accepts null on either side, so two results with null names compare
        // equal.
        if (!Intrinsics.areEqual(this.encoderName, other.encoderName)) return false;
        if (this.adjusted != other.adjusted) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        result = result * 31 + Integer.hashCode(this.bitrate);
        // A null name hashes as 0, matching the null-tolerant comparison in equals.
        result = result * 31 + (encoderName == null ? 0 : encoderName.hashCode());
        result = result * 31 + Boolean.hashCode(this.adjusted);
        return result;
    }

    @Override
    public final String toString() {
        return "Fit(width=" + this.width
                + ", height=" + this.height
                + ", bitrate=" + this.bitrate
                + ", encoderName=" + this.encoderName
                + ", adjusted=" + this.adjusted + ")";
    }

    public final int width;
    public final int height;
    public final int bitrate;
    public final String encoderName;
    public final boolean adjusted;
}
