/*
 * Turns the preview's current pixel offsets back into fractions of the free space and stores them
 * in the shared FacecamSettings.configFlow. It is the inverse of seeding an offset from a
 * fraction.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableFloatState;
import app.capture.encoder.FacecamConfig;
import app.capture.encoder.FacecamSettings;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OffsetStateUpdater implements Function0 {
    public final float maxWidth;
    public final float size;
    public final float maxHeight;
    public final MutableFloatState offsetX;
    public final MutableFloatState offsetY;

    public OffsetStateUpdater(float maxWidth, float size, float maxHeight, MutableFloatState offsetX, MutableFloatState offsetY) {
        this.maxWidth = maxWidth;
        this.size = size;
        this.maxHeight = maxHeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override // Function0
    public final Object invoke() {
        float x = this.offsetX.getFloatValue();
        float width = this.maxWidth - this.size;
        // The divisor is floored at 1, so a preview as large as or larger than the box cannot
        // divide by zero or a negative; example: x 402.5 over 1080 - 275 gives 0.5.
        float fractionX = x / (width < 1.0f ? 1.0f : width);
        float y = this.offsetY.getFloatValue();
        float height = this.maxHeight - this.size;
        float fractionY = y / (height < 1.0f ? 1.0f : height);
        // Clamping keeps the saved fractions in 0 to 1, even after a drag past the edge.
        float clampedX = RangesKt.coerceIn(fractionX, 0.0f, 1.0f);
        float clampedY = RangesKt.coerceIn(fractionY, 0.0f, 1.0f);
        MutableStateFlow store = FacecamSettings.configFlow;
        // Swaps in a copy of the current config carrying the clamped fractions; a StateFlow only
        // notifies collectors when the new value is unequal.
        store.setValue(FacecamConfig.copy((FacecamConfig) store.getValue(), false, clampedX, clampedY, 0.0f, 9));
        return Unit.INSTANCE;
    }
}
