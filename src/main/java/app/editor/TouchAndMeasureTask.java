/*
 * A coroutine body that calls ProjectStore to touch a project and then measure it, using the view
 * model's application as context. invoke builds a fresh copy through create with the given
 * completion and runs invokeSuspend on it with Unit, passing its result straight back.
 */
package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.lordavio.gamescreenrecorderpro.project.Project;

/**
 * Touches the project, then returns its size as a Long. Both calls go to ProjectStore by project
 * id.
 */
public final class TouchAndMeasureTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Project project;
    public final EditorViewModel viewModel;

    public TouchAndMeasureTask(EditorViewModel viewModel, Project project, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike EditorSaveTask, this returns what invokeSuspend gives, so the caller receives the
        // boxed size; a scope that is not a CoroutineScope fails at the cast.
        return ((TouchAndMeasureTask) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new TouchAndMeasureTask(this.viewModel, this.project, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long size;
        // A failure passed in as the resume value is rethrown before either store call.
        ResultKt.throwOnFailure(obj);
        ProjectStore.touchProject(this.viewModel.getApplication(), this.project.getId());
        size = ProjectStore.getProjectSize(this.viewModel.getApplication(), this.project.getId());
        // Boxed so the size can be returned as Object.
        return new Long(size);
    }
}
