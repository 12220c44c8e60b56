package app.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import K5.RecordingUtilsKt;

import s7.U_2;

import v0.b0_2;

/**
 * Turns pixel offsets back into 0..1 fractions and stores them. The divisor is floored at 1, so a
 * square as large as the box never divides by zero. An offset of 390 with a box of 1080 and a size
 * of 300 gives 0.5.
 */
public final class OffsetStateUpdater implements Function0 {
    public final float maxWidth;
    public final float size;
    public final float maxHeight;
    public final b0_2 offsetX;
    public final b0_2 offsetY;

    public OffsetStateUpdater(float maxWidth, float size, float maxHeight, b0_2 offsetX, b0_2 offsetY) {
        this.maxWidth = maxWidth;
        this.size = size;
        this.maxHeight = maxHeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override // Function0
    public final Object invoke() {
        float x = this.offsetX.l();
        float width = this.maxWidth - this.size;
        float fractionX = x / (width < 1.0f ? 1.0f : width);
        float y = this.offsetY.l();
        float height = this.maxHeight - this.size;
        float fractionY = y / (height < 1.0f ? 1.0f : height);
        U_2 current = app.capture.encoder.PreviewOverlayStore.state;
        float clampedX = RecordingUtilsKt.clamp(fractionX, 0.0f, 1.0f);
        float clampedY = RecordingUtilsKt.clamp(fractionY, 0.0f, 1.0f);
        U_2 store = app.capture.encoder.PreviewOverlayStore.state;
        // Mask 9 keeps the first and fourth fields of the current value, so only the two fractions
        // change.
        store.k(null, app.capture.encoder.PreviewOverlayState.copy$default((app.capture.encoder.PreviewOverlayState) store.getValue(), false, clampedX, clampedY, 0.0f, 9));
        return Unit.INSTANCE;
    }
}
