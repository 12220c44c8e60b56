package app.paywall;

import app.editor.ProjectEditorUiState;

import v0.Y_2;

/**
 * A no-argument callback over one state holder. Kind 9 sets it to TRUE and kind 8 reads it. Every
 * other kind, unknown ones included, sets FALSE.
 */
public final class PaywallStateSetter implements e7.a_2 {
    public final int kind;
    public final Y_2 state;

    public PaywallStateSetter(Y_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        Y_2 state = this.state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return P6.q_2.a;
            case 1:
                state.setValue(Boolean.FALSE);
                return P6.q_2.a;
            case 2:
                state.setValue(Boolean.FALSE);
                return P6.q_2.a;
            case 3:
                state.setValue(Boolean.FALSE);
                return P6.q_2.a;
            case 4:
                state.setValue(Boolean.FALSE);
                return P6.q_2.a;
            case 5:
                state.setValue(Boolean.FALSE);
                return P6.q_2.a;
            case 6:
                state.setValue(Boolean.FALSE);
                return P6.q_2.a;
            case 7:
                state.setValue(Boolean.FALSE);
                return P6.q_2.a;
            case 8:
                // Kind 8 is the only one returning data. The state must then hold a
                // ProjectEditorUiState, or the cast fails.
                return ((ProjectEditorUiState) state.getValue()).exportProgress;
            case 9:
                state.setValue(Boolean.TRUE);
                return P6.q_2.a;
            case 10:
                state.setValue(Boolean.FALSE);
                return P6.q_2.a;
            default:
                state.setValue(Boolean.FALSE);
                return P6.q_2.a;
        }
    }
}
