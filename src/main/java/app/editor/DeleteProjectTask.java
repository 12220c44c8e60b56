/*
 * A coroutine body that deletes a project by id and yields deleteProject's result. invoke goes
 * through create, which makes a fresh instance with the new completion, then calls invokeSuspend
 * on it with Unit. Nothing suspends, so the result comes back directly.
 */
package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.lordavio.gamescreenrecorderpro.project.Project;

/** Deletes the given project. */
public final class DeleteProjectTask extends SuspendLambda implements Function2<Object, Object, Object> {

   public final ProjectsViewModel viewModel;
   public final Project project;

   public DeleteProjectTask(ProjectsViewModel viewModel, Project project, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.project = project;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DeleteProjectTask)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      // A fresh instance per invocation, so runs share only the view model and project.
      return new DeleteProjectTask(this.viewModel, this.project, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // On first start the result is Unit, so throwOnFailure passes; a failure result would be
      // rethrown here.
      ResultKt.throwOnFailure(result);
      // Same delete as the item-based task, but takes the project directly.
      return ProjectStore.deleteProject(this.viewModel.getApplication(), this.project.getId());
   }
}
