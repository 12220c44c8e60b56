/*
 * Adapts a one-argument callback into a no-argument click by passing it the value captured at
 * construction.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group of click callbacks that hand a captured value to a one-argument callback. Kind 1: a bottom-bar
 * item (its NavItem); kind 10: the home screen's project card (its Project).
 */
public final class CallbackLambda implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final Object value;

    public CallbackLambda(Function1 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // kind is not consulted: every kind forwards value unchanged, ignores the callback's
        // result and returns Unit.
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
