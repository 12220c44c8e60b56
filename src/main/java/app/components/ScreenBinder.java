package app.components;

import s7.C_2;
import s7.S_2;

public final class ScreenBinder implements e7.e {
    public final S_2 $screenState;
    public final C_2 $panel;
    /**
     * The trailing int is discarded.
     */
    public ScreenBinder(S_2 screenState, C_2 panel, int i) {
        this.$screenState = screenState;
        this.$panel = panel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).intValue();
        // The flags always derive from the constant 1, whatever the caller passes.
        int changed = v0.p_2.U(1);
        AppScreens.RootContent(this.$screenState, this.$panel, composer, changed);
        return P6.q_2.a;
    }
}
