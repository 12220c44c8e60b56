package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleStateSetter implements Function1 {
    public final boolean update;
    public final v0.Y_2 state;

    public ToggleStateSetter(boolean update, v0.Y_2 mutableState) {
        this.update = update;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        value.booleanValue();
        // When update is false, the incoming value is ignored and the state keeps its current
        // value.
        if (update) {
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
