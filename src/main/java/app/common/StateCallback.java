/*
 * Combines a visibility setter and a remembered flag in one click handler: the setter gets false
 * first, then the captured state is set to true.
 */
package app.common;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group of state-setting callbacks. Kind 2: the update dialog's dismiss, which hides the dialog and
 * remembers that it was dismissed (so the optional prompt is not shown again in this composition).
 */
public final class StateCallback implements Function0 {
    public final Function1 setter;
    public final int kind;
    public final Object state;

    public StateCallback(Function1 setter, int kind, Object state) {
        this.setter = setter;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // kind is not checked; every instance performs these two writes in this order.
        this.setter.invoke(Boolean.FALSE);
        ((MutableState) this.state).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
