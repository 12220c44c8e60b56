package app.gallery;

public final class ToggleStateSetter implements e7.c_2 {
    public final boolean update;
    public final v0.Y_2 state;

    public ToggleStateSetter(boolean update, v0.Y_2 mutableState) {
        this.update = update;
        this.state = mutableState;
    }

    @Override
    public final Object a(Object obj) {
        Boolean value = (Boolean) obj;
        value.booleanValue();
        // When update is false, the incoming value is ignored and the state keeps its current
        // value.
        if (update) {
            state.setValue(value);
        }
        return P6.q_2.a;
    }
}
