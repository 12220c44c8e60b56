package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.lordavio.gamescreenrecorderpro.project.Project;

import export.ProjectExporter;

/**
 * Exports the project with its own edit through ProjectExporter and returns the exporter's result
 * unchanged.
 */
public final class ExportProject extends SuspendLambda implements Function2 {
    public final Project project;
    public final ProjectEditorViewModel viewModel;

    public ExportProject(ProjectEditorViewModel viewModel, Project project, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportProject) create((p7.x_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ExportProject(this.viewModel, this.project, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The last argument is built around the view model.
        return ProjectExporter.export(this.viewModel.e(), this.project, this.project.getEdit(), new J3.a_2(3, this.viewModel));
    }
}
