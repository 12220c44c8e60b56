package app.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import K5.RecordingUtilsKt;

import v0.b0_2;

/**
 * Moves the square by each drag delta, clamped to 0 through max minus size. For example, x 500
 * plus a delta of 700, with width 1080 and size 300, gives 780.
 */
public final class DragHandler implements Function2 {
    public final float maxWidth;
    public final float size;
    public final float maxHeight;
    public final b0_2 offsetX;
    public final b0_2 offsetY;

    public DragHandler(float maxWidth, float size, float maxHeight, b0_2 offsetX, b0_2 offsetY) {
        this.maxWidth = maxWidth;
        this.size = size;
        this.maxHeight = maxHeight;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Y0.r_2 change = (Y0.r_2) obj;
        N0.c_2 dragAmount = (N0.c_2) obj2;
        change.a();
        b0_2 stateX = this.offsetX;
        float x = stateX.l();
        float newX = N0.c_2.d(dragAmount.a) + x;
        stateX.m(RecordingUtilsKt.clamp(newX, 0.0f, this.maxWidth - this.size));
        b0_2 stateY = this.offsetY;
        float y = stateY.l();
        stateY.m(RecordingUtilsKt.clamp(N0.c_2.e(dragAmount.a) + y, 0.0f, this.maxHeight - this.size));
        return Unit.INSTANCE;
    }
}
