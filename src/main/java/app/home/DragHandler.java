/*
 * Handles drag events for a square by moving two shared offset states, each clamped so the square
 * stays inside the bounds.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import com.lordavio.gamescreenrecorderpro.compose.Mods;
import kotlin.ranges.RangesKt;

/**
 * Moves the square by each drag delta, clamped to 0 through max minus size. For example, x 500
 * plus a delta of 700, with width 1080 and size 300, gives 780.
 */
public final class DragHandler implements Function2 {
    public final float maxWidth;
    public final float size;
    public final float maxHeight;
    public final MutableFloatState offsetX;
    public final MutableFloatState offsetY;

    public DragHandler(float maxWidth, float size, float maxHeight, MutableFloatState offsetX, MutableFloatState offsetY) {
        this.maxWidth = maxWidth;
        this.size = size;
        this.maxHeight = maxHeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange change = (PointerInputChange) obj;
        Object dragAmount = obj2;
        // Consumes the change so other pointer handlers see it as already handled.
        change.consume();
        MutableFloatState stateX = this.offsetX;
        float x = stateX.getFloatValue();
        float newX = Mods.offsetX(dragAmount) + x;
        // Kotlin's coerceIn throws IllegalArgumentException when the upper bound is below 0, so a
        // size larger than maxWidth makes every drag fail here.
        stateX.setFloatValue(RangesKt.coerceIn(newX, 0.0f, this.maxWidth - this.size));
        MutableFloatState stateY = this.offsetY;
        float y = stateY.getFloatValue();
        // The Y axis repeats the X steps with maxHeight, so each axis is clamped on its own.
        stateY.setFloatValue(RangesKt.coerceIn(Mods.offsetY(dragAmount) + y, 0.0f, this.maxHeight - this.size));
        return Unit.INSTANCE;
    }
}
