package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.lordavio.gamescreenrecorderpro.project.Project;

/**
 * Deletes the project by id through ProjectStore and returns deleteProject's result unchanged.
 */
public final class LoadProjectCache extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Project project;
    public final EditorViewModel viewModel;

    public LoadProjectCache(EditorViewModel viewModel, Project project, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadProjectCache) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance carrying the same view model and project.
        return new LoadProjectCache(this.viewModel, this.project, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        kotlinx.serialization.json.Json json = ProjectStore.json;
        return ProjectStore.deleteProject(this.viewModel.getApplication(), this.project.getId());
    }
}
