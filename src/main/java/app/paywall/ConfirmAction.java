package app.paywall;

import v0.Y_2;

public final class ConfirmAction implements e7.a_2 {
    public final boolean showSuccess;
    public final e7.a_2 onDone;
    public final Y_2 resultState;

    public ConfirmAction(boolean showSuccess, e7.a_2 onDone, Y_2 resultState) {
        this.showSuccess = showSuccess;
        this.onDone = onDone;
        this.resultState = resultState;
    }

    @Override
    public final Object b() {
        // With showSuccess set, only resultState becomes true and onDone is not called. Otherwise
        // onDone runs if it is non-null.
        if (this.showSuccess) {
            this.resultState.setValue(Boolean.TRUE);
        } else {
            e7.a_2 action = this.onDone;
            if (action != null) {
                action.b();
            }
        }
        return P6.q_2.a;
    }
}
