package app.gallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.editor.EditorViewModel;
import app.editor.LoadEditorCoroutine;

/**
 * Coroutine body that starts a project load only when path does not match loadedPath. Calling
 * it again with the same path starts nothing.
 */
public final class SetQueryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EditorViewModel viewModel;
    public final String path;

    public SetQueryContinuation(EditorViewModel viewModel, String path, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new SetQueryContinuation(this.viewModel, this.path, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EditorViewModel editorViewModel;
        ResultKt.throwOnFailure(result);
        editorViewModel = this.viewModel;
        String loadedPath = editorViewModel.loadedPath;
        String newPath = this.path;
        if (!Intrinsics.areEqual(loadedPath, newPath)) {
            // loadedPath is set before the load is launched, so a repeated path is skipped even
            // while the first load is still running.
            editorViewModel.loadedPath = newPath;
            com.lordavio.gamescreenrecorderpro.compose.Co.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(editorViewModel), null, new LoadEditorCoroutine(editorViewModel, newPath, null), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance through create and runs invokeSuspend with Unit. The copy carries the same
        // viewModel and path.
        return ((SetQueryContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
