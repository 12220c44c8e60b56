/*
 * Wraps a click so onClick runs only if enabled was true at construction; the flag is fixed per
 * instance, kind is ignored, and a disabled instance does nothing.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that only runs while enabled. */
public final class GuardedClick implements Function0<Unit> {
    private final Function0 onClick;
    private final boolean enabled;

    public GuardedClick(int kind, Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke() {
        if (enabled) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
