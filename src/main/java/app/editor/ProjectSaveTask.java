/*
 * Coroutine body that writes a project to storage through ProjectStore.saveProject, using the
 * context taken from the editor view model. invoke makes a fresh copy through create that carries
 * the same view model and project, then runs invokeSuspend on it; invokeSuspend first rethrows a
 * failed result.
 */
package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.lordavio.gamescreenrecorderpro.project.Project;

public final class ProjectSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel state;
    public final Project project;

    public ProjectSaveTask(EditorViewModel editorViewModel, Project project, Continuation completion) {
        super(2, completion);
        this.state = editorViewModel;
        this.project = project;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProjectSaveTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The value passed to create is ignored; only the completion differs between copies.
        return new ProjectSaveTask(this.state, this.project, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Saves the project given at construction, not whatever state holds now. It returns
        // whether the manifest was written.
        return ProjectStore.saveProject(this.state.getContext(), this.project);
    }
}
