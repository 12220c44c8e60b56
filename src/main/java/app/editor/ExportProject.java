/*
 * Suspend lambda that returns the result of ProjectExporter.export for one project. It passes the
 * application context, the project, the project's edit, and an app.components.OneArgLambda built
 * from the view model.
 */
package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.lordavio.gamescreenrecorderpro.project.Project;

public final class ExportProject extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Project project;
    public final EditorViewModel viewModel;

    public ExportProject(EditorViewModel viewModel, Project project, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh copy through create with the given completion and then
        // runs it.
        return ((ExportProject) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The copy carries the same view model and project, so repeated runs export the same data.
        return new ExportProject(this.viewModel, this.project, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the lambda was resumed with one; otherwise the export runs
        // directly and its value is returned.
        ResultKt.throwOnFailure(result);
        return ProjectExporter.export(this.viewModel.getApplication(), this.project, this.project.getEdit(), new app.components.OneArgLambda(3, this.viewModel));
    }
}
