/*
 * Immutable settings for the camera overlay: a normalized position, a size fraction and an on/off
 * flag. Equality and hashing compare the floats by bit pattern, so NaN equals NaN while 0.0f and
 * -0.0f differ.
 */
package app.capture.encoder;

public final class FacecamConfig {

    public FacecamConfig(float normalizedX, float normalizedY, float sizeFraction, boolean enabled) {
        this.enabled = enabled;
        this.normalizedX = normalizedX;
        this.normalizedY = normalizedY;
        this.sizeFraction = sizeFraction;
    }

    /** Copies src; each bit set in mask keeps the source value of that field. */
    public static FacecamConfig copy(FacecamConfig src, boolean enabled,
                                     float normalizedX, float normalizedY,
                                     float sizeFraction, int mask) {
        // Bit 1 keeps enabled, bit 2 keeps x, bit 4 keeps y and bit 8 keeps size. For example,
        // mask 14 keeps position and size from src and takes only the new enabled value.
        boolean en = (mask & 1) != 0 ? src.enabled : enabled;
        float  nx = (mask & 2) != 0 ? src.normalizedX : normalizedX;
        float  ny = (mask & 4) != 0 ? src.normalizedY : normalizedY;
        float  sz = (mask & 8) != 0 ? src.sizeFraction : sizeFraction;
        return new FacecamConfig(nx, ny, sz, en);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FacecamConfig)) return false;
        FacecamConfig other = (FacecamConfig) obj;
        if (this.enabled != other.enabled) return false;
        if (Float.floatToIntBits(this.normalizedX) != Float.floatToIntBits(other.normalizedX)) return false;
        if (Float.floatToIntBits(this.normalizedY) != Float.floatToIntBits(other.normalizedY)) return false;
        if (Float.floatToIntBits(this.sizeFraction) != Float.floatToIntBits(other.sizeFraction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode uses the same bit pattern that equals compares, which keeps hashing
        // consistent with equality.
        int result = Boolean.hashCode(this.enabled);
        result = result * 31 + Float.hashCode(this.normalizedX);
        result = result * 31 + Float.hashCode(this.normalizedY);
        result = result * 31 + Float.hashCode(this.sizeFraction);
        return result;
    }

    @Override
    public final String toString() {
        return "FacecamConfig(enabled=" + this.enabled
                + ", normalizedX=" + this.normalizedX
                + ", normalizedY=" + this.normalizedY
                + ", sizeFraction=" + this.sizeFraction + ")";
    }

    public final boolean enabled;
    public final float normalizedX;
    public final float normalizedY;
    public final float sizeFraction;
}
