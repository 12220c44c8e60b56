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

    @Override
    public final Object invoke(Object changeArg, Object offsetArg) {
        Y0.r_2 change = (Y0.r_2) changeArg;
        long offset = ((N0.c_2) offsetArg).a;
        change.a();
        // Position relative to the given size
        this.onPosition.i(Float.valueOf(N0.c_2.d(offset) / this.width), Float.valueOf(N0.c_2.e(offset) / this.height));
        return Unit.INSTANCE;
    }
}
