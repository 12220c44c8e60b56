package app.editor;

import com.lordavio.gamescreenrecorderpro.project.Project;

public final class ProjectSaveTask extends V6.i implements e7.e {
    public final EditorViewModel state;
    public final Project project;

    public ProjectSaveTask(EditorViewModel editorViewModel, Project project, T6.d_2 completion) {
        super(2, completion);
        this.state = editorViewModel;
        this.project = project;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((ProjectSaveTask) n((T6.d_2) completion, scope)).p(P6.q_2.a);
    }

    @Override
    public final T6.d_2 n(T6.d_2 completion, Object value) {
        return new ProjectSaveTask(this.state, this.project, completion);
    }

    @Override
    public final Object p(Object result) {
        u5.b_2.G(result);
        E6.m_2 json = ProjectStore.json;
        // Saves the project given at construction, not whatever state holds now. It returns
        // P6.q_2.a on every normal return.
        ProjectStore.saveProject(this.state.getContext(), this.project);
        return P6.q_2.a;
    }
}
