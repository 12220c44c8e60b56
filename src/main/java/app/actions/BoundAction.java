/*
 * Turns a one-argument callback into a no-argument click by fixing its argument at construction.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click bound to a value (kind 5: the paywall footer's button hands its plan to the purchase callback). */
public final class BoundAction implements Function0 {
    private final Object value;
    private final int kind;
    private final Function1 action;

    public BoundAction(Object value, int kind, Function1 action) {
        this.value = value;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // kind is stored but not consulted: every instance passes value to action, and action's
        // result is discarded in favour of Unit.
        this.action.invoke(this.value);
        return Unit.INSTANCE;
    }
}
