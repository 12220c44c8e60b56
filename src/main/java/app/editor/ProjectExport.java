package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.app.Application;

import com.lordavio.gamescreenrecorderpro.project.Project;

/** Exports the edit of the given project. */
public final class ProjectExport extends SuspendLambda implements Function2<Object, Object, Object> {

   public final ProjectsViewModel viewModel;
   public final Project project;

   public ProjectExport(ProjectsViewModel viewModel, Project project, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.project = project;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ProjectExport)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      // A fresh instance per invocation; the value argument is ignored.
      return new ProjectExport(this.viewModel, this.project, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ProjectsViewModel viewModel = this.viewModel;
      Application application = viewModel.getApplication();
      Project project = this.project;
      // Exports the project's own edit. The view model is handed to the callback object built
      // here, and export's result is returned as the coroutine result.
      return ProjectExporter.export(application, project, project.getEdit(), new app.components.OneArgLambda(4, viewModel));
   }
}
