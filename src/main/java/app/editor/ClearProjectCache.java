package app.editor;

import com.lordavio.gamescreenrecorderpro.project.Project;

/**
 * Saves the whole project through ProjectStore. The result is always the unit value.
 */
public final class ClearProjectCache extends V6.i implements e7.e {
    public final Project project;
    public final ProjectEditorViewModel viewModel;

    public ClearProjectCache(ProjectEditorViewModel viewModel, Project project, T6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // The result of p is ignored and the unit value is returned in its place.
        ClearProjectCache clearProjectCache = (ClearProjectCache) n((T6.d_2) obj2, (p7.x_2) obj);
        P6.q_2 unit = P6.q_2.a;
        clearProjectCache.p(unit);
        return unit;
    }

    @Override
    public final T6.d_2 n(T6.d_2 continuation, Object obj) {
        return new ClearProjectCache(this.viewModel, this.project, continuation);
    }

    @Override
    public final Object p(Object obj) {
        u5.b_2.G(obj);
        E6.m_2 json = ProjectStore.json;
        ProjectStore.saveProject(this.viewModel.e(), this.project);
        return P6.q_2.a;
    }
}
