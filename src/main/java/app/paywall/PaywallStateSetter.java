/*
 * Click and read callbacks over one MutableState, chosen by kind. Kinds 0 to 7, 10 and any other
 * value write Boolean.FALSE, and kind 9 writes Boolean.TRUE. Kind 8 writes nothing and returns
 * exportProgress from the ProjectEditorUiState the state holds. PaywallSection builds kinds 1, 2,
 * 5 and 7 for its dialog buttons.
 */
package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.editor.ProjectEditorUiState;

import androidx.compose.runtime.MutableState;

public final class PaywallStateSetter implements Function0 {
    /**
     * Fixed at construction. It decides which value invoke writes, or whether it reads instead.
     */
    public final int kind;
    public final MutableState state;

    public PaywallStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                // Kind 8 is the only kind that returns something other than Unit. The state must
                // hold a ProjectEditorUiState here, or the cast throws.
                return ((ProjectEditorUiState) state.getValue()).exportProgress;
            case 9:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
