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
public final class MeasureProjectCache extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Project project;
    public final EditorViewModel viewModel;

    public MeasureProjectCache(EditorViewModel viewModel, Project project, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MeasureProjectCache) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new MeasureProjectCache(this.viewModel, this.project, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long size;
        ResultKt.throwOnFailure(obj);
        kotlinx.serialization.json.Json json = ProjectStore.json;
        ProjectStore.touchProject(this.viewModel.getApplication(), this.project.getId());
        size = ProjectStore.getProjectSize(this.viewModel.getApplication(), this.project.getId());
        // Boxed so the size can be returned as Object.
        return new Long(size);
    }
}
