package app.editor;

import android.app.Application;

import app.export.EditExporter;

import com.lordavio.gamescreenrecorderpro.project.Project;

/** Exports the edit of the given project. */
public final class ProjectExport extends V6.i implements e7.e {

   public final ProjectEditorViewModel viewModel;
   public final Project project;

   public ProjectExport(ProjectEditorViewModel viewModel, Project project, T6.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.project = project;
   }

   @Override
   public final Object i(Object scope, Object completion) {
      return ((ProjectExport)this.n((T6.d_2)completion, scope)).p(P6.q_2.a);
   }

   @Override
   public final T6.d_2 n(T6.d_2 completion, Object value) {
      // A fresh instance per invocation; the value argument is ignored.
      return new ProjectExport(this.viewModel, this.project, completion);
   }

   @Override
   public final Object p(Object result) {
      u5.b_2.G(result);
      ProjectEditorViewModel viewModel = this.viewModel;
      Application application = viewModel.e();
      Project project = this.project;
      // Exports the project's own edit. The view model is handed to the callback object built
      // here, and exportEdit's result is returned as the coroutine result.
      return EditExporter.exportEdit(application, project, project.getEdit(), new J3.a_2(4, viewModel));
   }
}
