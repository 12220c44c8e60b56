package app.editor;

import com.lordavio.gamescreenrecorderpro.project.Project;

/** Deletes the given project. */
public final class ProjectSizeCalculation extends V6.i implements e7.e {

   public final ProjectEditorViewModel viewModel;
   public final Project project;

   public ProjectSizeCalculation(ProjectEditorViewModel viewModel, Project project, T6.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.project = project;
   }

   @Override
   public final Object i(Object scope, Object completion) {
      return ((ProjectSizeCalculation)this.n((T6.d_2)completion, scope)).p(P6.q_2.a);
   }

   @Override
   public final T6.d_2 n(T6.d_2 completion, Object value) {
      // A fresh instance per invocation, so runs share only the view model and project.
      return new ProjectSizeCalculation(this.viewModel, this.project, completion);
   }

   @Override
   public final Object p(Object result) {
      u5.b_2.G(result);
      // Same delete as the item-based task, but takes the project directly.
      return ProjectStore.deleteProject(this.viewModel.e(), this.project.getId());
   }
}
