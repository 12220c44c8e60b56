/*
 * A click handler that either records success by setting resultState to true or, when showSuccess
 * is false, runs onDone if one was given.
 */
package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ConfirmAction implements Function0 {
    public final boolean showSuccess;
    public final Function0 onDone;
    public final MutableState resultState;

    public ConfirmAction(boolean showSuccess, Function0 onDone, MutableState resultState) {
        this.showSuccess = showSuccess;
        this.onDone = onDone;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // The success path never runs onDone; with showSuccess false and a null onDone, the call
        // does nothing.
        if (this.showSuccess) {
            this.resultState.setValue(Boolean.TRUE);
        } else {
            Function0 action = this.onDone;
            if (action != null) {
                action.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
