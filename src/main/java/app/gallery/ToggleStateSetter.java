/*
 * Sets a MutableState to the given Boolean when update is true and ignores the value when update
 * is false, returning Unit in both cases.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

@SuppressWarnings("unchecked")
public final class ToggleStateSetter implements Function1 {
    public final boolean update;
    public final MutableState state;

    public ToggleStateSetter(boolean update, MutableState state) {
        this.update = update;
        this.state = state;
    }

    @Override
    public final Object invoke(Object valueArg) {
        Boolean value = (Boolean) valueArg;
        // A null argument throws NullPointerException here even when update is false.
        value.booleanValue();
        if (update) {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
