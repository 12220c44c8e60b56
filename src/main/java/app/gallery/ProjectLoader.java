package app.gallery;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.lordavio.gamescreenrecorderpro.project.Project;

import app.editor.ProjectStore;

import collections.CollectionUtils;

import common.Helpers;

import continuations.Continuation;

import coroutines.CoroutineScope;

import functions.ComposableFunction2;

import Intrinsics;

import storage.StoreFormat;

import Unit;

import suspend.SuspendLambda;

/**
 * Returns the first stored project if it has not been exported, otherwise null.
 */
public final class ProjectLoader extends SuspendLambda implements ComposableFunction2 {
    public final Context context;

    public ProjectLoader(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unlike the usage coroutines, invoke returns the body's result: the project or null.
        return ((ProjectLoader) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object p2) {
        return new ProjectLoader(this.context, completion);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        Helpers.throwOnFailure(p);
        StoreFormat format = ProjectStore.format;
        Context context = this.context;
        Intrinsics.checkNotNullParameter("context", context);
        // Only the first listed project is checked. An empty list gives null, and so does an
        // exported first project, even if later ones are not exported.
        Project project = (Project) CollectionUtils.firstOrNull(ProjectStore.listProjects(context));
        return project != null && project.getExportedAt() == null ? project : null;
    }
}
