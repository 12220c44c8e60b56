/*
 * Pointer handler that consumes the change and reports the offset as fractions of a stored width
 * and height.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaledPositionContent implements Function2 {

    public final Function2 onPosition;
    public final float width;
    public final float height;

    public ScaledPositionContent(Function2 onPosition, float width, float height) {
        this.onPosition = onPosition;
        this.width = width;
        this.height = height;
    }

    /**
     * Example: width 200, height 100 and offset (50, 25) report (0.25, 0.25). A zero width or
     * height yields infinity or NaN from float division.
     */
    @Override
    public final Object invoke(Object changeArg, Object offset) {
        androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) changeArg;
        change.consume();
        // Position relative to the given size
        this.onPosition.invoke(Float.valueOf(com.lordavio.gamescreenrecorderpro.compose.Mods.offsetX(offset) / this.width), Float.valueOf(com.lordavio.gamescreenrecorderpro.compose.Mods.offsetY(offset) / this.height));
        return Unit.INSTANCE;
    }
}
