package app.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s7.C_2;
import s7.S_2;

public final class ScreenBinder implements Function2 {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags always derive from the constant 1, whatever the caller passes.
        int changed = v0.p_2.U(1);
        AppScreens.RootContent(this.$screenState, this.$panel, composer, changed);
        return Unit.INSTANCE;
    }
}
