/*
 * A coroutine body that runs ProjectStore's cleanup for one project, then returns the project's
 * size as a boxed Long. invoke makes a new instance through create with the given completion and
 * runs invokeSuspend on it at once. The body has no suspension point, so it returns the value
 * directly.
 */
package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.app.Application;

import com.lordavio.gamescreenrecorderpro.project.Project;

/** Cleans up the given project and returns its new size in bytes. */
public final class CleanupAndMeasureTask extends SuspendLambda implements Function2<Object, Object, Object> {

   public final ProjectsViewModel viewModel;
   public final Project project;

   public CleanupAndMeasureTask(ProjectsViewModel viewModel, Project project, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.project = project;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument reaches create, which ignores it; only the completion is kept.
      return ((CleanupAndMeasureTask)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return new CleanupAndMeasureTask(this.viewModel, this.project, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine is resumed with a failure. On first start the result is Unit,
      // which passes.
      ResultKt.throwOnFailure(result);
      ProjectsViewModel viewModel = this.viewModel;
      Application application = viewModel.getApplication();
      Project project = this.project;
      // Cleanup must run before measuring, so the returned size reflects the project after
      // cleanup.
      ProjectStore.cleanupProject(application, project.getId());
      long size = ProjectStore.getProjectSize(viewModel.getApplication(), project.getId());
      // The size is boxed because the coroutine result is an Object.
      return Long.valueOf(size);
   }
}
