/*
 * A coroutine body that picks a project to resume. It takes the first project listed for the
 * context and returns it only if it has no export time, so it yields null when that project was
 * exported or when no projects exist. invoke builds a fresh instance through create for each call,
 * and invokeSuspend returns the result directly because it has no suspension point.
 */
package app.gallery;

import android.content.Context;

import com.lordavio.gamescreenrecorderpro.project.Project;

import app.editor.ProjectStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.lordavio.gamescreenrecorderpro.compose.JC;

public final class ProjectLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ProjectLoader(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // Each call runs on a new instance tied to the given continuation, so this object can be
        // reused.
        return ((ProjectLoader) create(scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object continuationArg, Continuation completion) {
        return new ProjectLoader(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        JC.checkParameter("context", context);
        Project project = (Project) CollectionsKt.firstOrNull(ProjectStore.listProjects(context));
        // Only the first listed project is checked: an exported first project gives null even if
        // later ones were never exported.
        return project != null && project.getExportedAt() == null ? project : null;
    }
}
