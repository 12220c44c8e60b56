/*
 * The coroutine body the editor uses to delete its project. invoke casts the scope to
 * CoroutineScope, has create make a fresh instance, and runs invokeSuspend on that instance with
 * Unit.
 */
package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.lordavio.gamescreenrecorderpro.project.Project;

/**
 * Deletes the project by id through ProjectStore and returns deleteProject's result unchanged.
 */
public final class EditorDeleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Project project;
    public final EditorViewModel viewModel;

    public EditorDeleteTask(EditorViewModel viewModel, Project project, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The CoroutineScope cast throws ClassCastException for any other scope object, even
        // though create ignores that value.
        return ((EditorDeleteTask) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance carrying the same view model and project.
        return new EditorDeleteTask(this.viewModel, this.project, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure. Otherwise the delete runs synchronously and its
        // result is returned as is.
        ResultKt.throwOnFailure(obj);
        return ProjectStore.deleteProject(this.viewModel.getApplication(), this.project.getId());
    }
}
