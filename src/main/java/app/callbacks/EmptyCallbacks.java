package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that does nothing (an information chip). */
public final class EmptyCallbacks implements Function0<Unit> {
    public EmptyCallbacks(int kind) {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
