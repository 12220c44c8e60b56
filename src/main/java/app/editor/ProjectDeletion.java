package app.editor;

import android.app.Application;

import com.lordavio.gamescreenrecorderpro.project.Project;

/** Cleans up the given project and returns its new size in bytes. */
public final class ProjectDeletion extends V6.i implements e7.e {

   public final ProjectEditorViewModel viewModel;
   public final Project project;

   public ProjectDeletion(ProjectEditorViewModel viewModel, Project project, T6.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.project = project;
   }

   @Override
   public final Object i(Object scope, Object completion) {
      return ((ProjectDeletion)this.n((T6.d_2)completion, scope)).p(P6.q_2.a);
   }

   @Override
   public final T6.d_2 n(T6.d_2 completion, Object value) {
      return new ProjectDeletion(this.viewModel, this.project, completion);
   }

   @Override
   public final Object p(Object result) {
      u5.b_2.G(result);
      ProjectEditorViewModel viewModel = this.viewModel;
      Application application = viewModel.e();
      Project project = this.project;
      // Cleanup must run before measuring, so the returned size reflects the project after
      // cleanup.
      ProjectStore.cleanupProject(application, project.getId());
      long size = ProjectStore.getProjectSize(viewModel.e(), project.getId());
      // The size is boxed because the coroutine result is an Object.
      return Long.valueOf(size);
   }
}
