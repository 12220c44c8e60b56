package app.editor;

import com.lordavio.gamescreenrecorderpro.project.Project;

import export.ProjectExporter;

/**
 * Exports the project with its own edit through ProjectExporter and returns the exporter's result
 * unchanged.
 */
public final class ExportProject extends V6.i implements e7.e {
    public final Project project;
    public final ProjectEditorViewModel viewModel;

    public ExportProject(ProjectEditorViewModel viewModel, Project project, T6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ExportProject) n((T6.d_2) obj2, (p7.x_2) obj)).p(P6.q_2.a);
    }

    @Override
    public final T6.d_2 n(T6.d_2 continuation, Object obj) {
        return new ExportProject(this.viewModel, this.project, continuation);
    }

    @Override
    public final Object p(Object obj) {
        u5.b_2.G(obj);
        // The last argument is built around the view model.
        return ProjectExporter.export(this.viewModel.e(), this.project, this.project.getEdit(), new J3.a_2(3, this.viewModel));
    }
}
