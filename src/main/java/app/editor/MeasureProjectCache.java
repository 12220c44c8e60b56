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
public final class MeasureProjectCache extends SuspendLambda implements Function2 {
    public final Project project;
    public final ProjectEditorViewModel viewModel;

    public MeasureProjectCache(ProjectEditorViewModel viewModel, Project project, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MeasureProjectCache) create((p7.x_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new MeasureProjectCache(this.viewModel, this.project, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long size;
        ResultKt.throwOnFailure(obj);
        E6.m_2 json = ProjectStore.json;
        ProjectStore.touchProject(this.viewModel.e(), this.project.getId());
        size = ProjectStore.getProjectSize(this.viewModel.e(), this.project.getId());
        // Boxed so the size can be returned as Object.
        return new Long(size);
    }
}
