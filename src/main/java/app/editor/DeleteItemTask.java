/*
 * A coroutine body that deletes the item's project through ProjectStore and returns
 * deleteProject's result as its value. invoke builds a new instance via create with the completion
 * and calls invokeSuspend on it immediately with Unit. The body has no suspension point.
 */
package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Deletes the project of the given item. */
public final class DeleteItemTask extends SuspendLambda implements Function2<Object, Object, Object> {

   public final ProjectsViewModel viewModel;
   public final ProjectItem item;

   public DeleteItemTask(ProjectsViewModel viewModel, ProjectItem item, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument is ignored by create; the body runs in the fresh instance.
      return ((DeleteItemTask)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      // Only viewModel and item are carried over, so each run works on the same item but with its
      // own continuation.
      return new DeleteItemTask(this.viewModel, this.item, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // On first start the result is Unit, so this passes; a failure result is rethrown before any
      // delete.
      ResultKt.throwOnFailure(result);
      // The id comes from the item's project; deleteProject's return value becomes the coroutine
      // result unchanged.
      return ProjectStore.deleteProject(this.viewModel.getApplication(), this.item.project.getId());
   }
}
