package app.editor;

import com.lordavio.gamescreenrecorderpro.project.Project;

/**
 * Touches the project, then returns its size as a Long. Both calls go to ProjectStore by project
 * id.
 */
public final class MeasureProjectCache extends V6.i implements e7.e {
    public final Project project;
    public final ProjectEditorViewModel viewModel;

    public MeasureProjectCache(ProjectEditorViewModel viewModel, Project project, T6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((MeasureProjectCache) n((T6.d_2) obj2, (p7.x_2) obj)).p(P6.q_2.a);
    }

    @Override
    public final T6.d_2 n(T6.d_2 continuation, Object obj) {
        return new MeasureProjectCache(this.viewModel, this.project, continuation);
    }

    @Override
    public final Object p(Object obj) {
        long size;
        u5.b_2.G(obj);
        E6.m_2 json = ProjectStore.json;
        ProjectStore.touchProject(this.viewModel.e(), this.project.getId());
        size = ProjectStore.getProjectSize(this.viewModel.e(), this.project.getId());
        // Boxed so the size can be returned as Object.
        return new Long(size);
    }
}
