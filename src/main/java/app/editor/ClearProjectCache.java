package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.lordavio.gamescreenrecorderpro.project.Project;

/**
 * Saves the whole project through ProjectStore. The result is always the unit value.
 */
public final class ClearProjectCache extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Project project;
    public final EditorViewModel viewModel;

    public ClearProjectCache(EditorViewModel viewModel, Project project, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.project = project;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of p is ignored and the unit value is returned in its place.
        ClearProjectCache clearProjectCache = (ClearProjectCache) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearProjectCache.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ClearProjectCache(this.viewModel, this.project, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        kotlinx.serialization.json.Json json = ProjectStore.json;
        ProjectStore.saveProject(this.viewModel.getApplication(), this.project);
        return Unit.INSTANCE;
    }
}
