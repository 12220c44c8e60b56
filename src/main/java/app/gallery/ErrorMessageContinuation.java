/*
 * Coroutine body that reads exportResult once from the observed editor state. For a saved or
 * failed result it formats a message with String.format and sends it through MessageBus.showText,
 * then removes the result from the view model's state flow. create copies the four captured values
 * into a fresh instance, and invoke runs that instance at once with Unit, so each launch works on
 * its own copy.
 */
package app.gallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Arrays;

import app.capture.encoder.MessageBus;
import app.editor.EditorViewModel;
import app.editor.ExportFailed;
import app.editor.ExportResult;
import app.editor.ExportSaved;
import app.editor.ProjectEditorUiState;

/**
 * Shows a message for the editor's export result and then clears it. savedFormat formats a saved
 * result's display name, and failedFormat formats a failure's message.
 */
public final class ErrorMessageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String savedFormat;
    public final String failedFormat;
    public final EditorViewModel viewModel;
    public final androidx.compose.runtime.State state;

    public ErrorMessageContinuation(String savedFormat, String failedFormat, EditorViewModel viewModel, androidx.compose.runtime.State state, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.savedFormat = savedFormat;
        this.failedFormat = failedFormat;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ErrorMessageContinuation(this.savedFormat, this.failedFormat, this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        androidx.compose.runtime.State uiState = this.state;
        ExportResult exportResult = ((ProjectEditorUiState) uiState.getValue()).exportResult;
        if (exportResult instanceof ExportSaved) {
            // Example: a savedFormat of "Saved %s" with displayName "clip.mp4" shows "Saved
            // clip.mp4".
            String format = String.format(this.savedFormat, Arrays.copyOf(new Object[]{((ExportSaved) exportResult).displayName}, 1));
            MessageBus.showText(format);
        } else if (exportResult instanceof ExportFailed) {
            String format2 = String.format(this.failedFormat, Arrays.copyOf(new Object[]{((ExportFailed) exportResult).message}, 1));
            MessageBus.showText(format2);
        } else if (exportResult != null) {
            // A null result shows nothing, while a non-null result that is neither saved nor
            // failed throws.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // Clear the shown export result
        if (((ProjectEditorUiState) uiState.getValue()).exportResult != null) {
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.state;
            // Compare-and-set retry: if another writer changes the flow between getValue and
            // compareAndSet, the copy is rebuilt from the newer value, so that change is kept.
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, ProjectEditorUiState.copy$default((ProjectEditorUiState) value, null, null, null, null, false, false, false, 0.0f, null, null, 0.0f, 3839)));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorMessageContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
