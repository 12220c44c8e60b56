/*
 * A coroutine body that saves one project through ProjectStore.saveProject, with the view model's
 * application as context. invoke never runs the receiving instance: it builds a fresh copy through
 * create, bound to the given completion, and runs invokeSuspend on that copy once with Unit. Every
 * copy carries the same view model and project.
 */
package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.lordavio.gamescreenrecorderpro.project.Project;

/**
 * Saves the whole project through ProjectStore. The result is always the unit value.
 */
public final class EditorSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Project project;
    public final EditorViewModel viewModel;

    public EditorSaveTask(EditorViewModel viewModel, Project project, Continuation continuation) {
        // Arity 2 matches Function2, which takes the scope and the completion.
        super(2, continuation);
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The result of invokeSuspend is ignored and the unit value is returned in its place.
        EditorSaveTask task = (EditorSaveTask) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new EditorSaveTask(this.viewModel, this.project, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // No suspension point comes before this call, so the save finishes on the calling thread
        // before invokeSuspend returns.
        ProjectStore.saveProject(this.viewModel.getApplication(), this.project);
        return Unit.INSTANCE;
    }
}
