/*
 * A coroutine body that reads a Compose State holding the editor's ProjectEditorUiState and calls
 * action when notFound is set. invoke copies action and state into a fresh instance through create
 * and runs that instance's invokeSuspend with Unit.
 */
package app.gallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.editor.ProjectEditorUiState;

/**
 * Coroutine body that runs action once if the current editor state reports notFound. It reads the
 * state a single time and does not wait.
 */
public final class BackWhenNotFoundContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;
    public final androidx.compose.runtime.State uiState;

    public BackWhenNotFoundContinuation(Function0 action, androidx.compose.runtime.State uiState, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new BackWhenNotFoundContinuation(this.action, this.uiState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        float width = RecordingEditorScreens.previewWidth;
        // The cast requires the State to hold a ProjectEditorUiState; a later change to notFound
        // does not reach this run.
        if (((ProjectEditorUiState) this.uiState.getValue()).notFound) {
            // action takes no argument and its return value is dropped.
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackWhenNotFoundContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
