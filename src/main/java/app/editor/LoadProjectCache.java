package app.editor;

import com.lordavio.gamescreenrecorderpro.project.Project;

/**
 * Deletes the project by id through ProjectStore and returns deleteProject's result unchanged.
 */
public final class LoadProjectCache extends V6.i implements e7.e {
    public final Project project;
    public final ProjectEditorViewModel viewModel;

    public LoadProjectCache(ProjectEditorViewModel viewModel, Project project, T6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((LoadProjectCache) n((T6.d_2) obj2, (p7.x_2) obj)).p(P6.q_2.a);
    }

    @Override
    public final T6.d_2 n(T6.d_2 continuation, Object obj) {
        // Each run gets a fresh instance carrying the same view model and project.
        return new LoadProjectCache(this.viewModel, this.project, continuation);
    }

    @Override
    public final Object p(Object obj) {
        u5.b_2.G(obj);
        E6.m_2 json = ProjectStore.json;
        return ProjectStore.deleteProject(this.viewModel.e(), this.project.getId());
    }
}
