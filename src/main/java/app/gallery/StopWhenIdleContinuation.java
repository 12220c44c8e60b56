package app.gallery;

import app.editor.ProjectEditorUiState;

/**
 * Coroutine body that runs action once if the current editor state reports notFound. It reads the
 * state a single time and does not wait.
 */
public final class StopWhenIdleContinuation extends V6.i implements e7.e {

    public final e7.a_2 action;
    public final v0.Y_2 uiState;

    public StopWhenIdleContinuation(e7.a_2 action, v0.Y_2 uiState, T6.d_2 continuation) {
        super(2, continuation);
        this.action = action;
        this.uiState = uiState;
    }

    @Override
    public final T6.d_2 n(T6.d_2 continuation, Object value) {
        return new StopWhenIdleContinuation(this.action, this.uiState, continuation);
    }

    @Override
    public final Object p(Object result) {
        u5.b_2.G(result);
        float width = RecordingEditorScreens.previewWidth;
        if (((ProjectEditorUiState) this.uiState.getValue()).notFound) {
            this.action.b();
        }
        return P6.q_2.a;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((StopWhenIdleContinuation) n((T6.d_2) continuation, (p7.x_2) scope)).p(P6.q_2.a);
    }
}
