/*
 * Supplies a no-op for both zero-argument and one-argument callback slots, so one class fills
 * either shape.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A callback that does nothing: a click (an information chip) or a value change (a read-only field, kind 10). */
public final class EmptyCallbacks implements Function0<Unit>, Function1<Object, Unit> {
    public final int kind;

    public EmptyCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    /**
     * The incoming value is ignored, whatever the kind.
     */
    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
