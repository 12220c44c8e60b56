package app.editor;

/** Deletes the project of the given item. */
public final class ItemSizeCalculation extends V6.i implements e7.e {

   public final ProjectEditorViewModel viewModel;
   public final ProjectItem item;

   public ItemSizeCalculation(ProjectEditorViewModel viewModel, ProjectItem item, T6.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public final Object i(Object scope, Object completion) {
      // The scope argument is ignored by n; the body runs in the fresh instance.
      return ((ItemSizeCalculation)this.n((T6.d_2)completion, scope)).p(P6.q_2.a);
   }

   @Override
   public final T6.d_2 n(T6.d_2 completion, Object value) {
      return new ItemSizeCalculation(this.viewModel, this.item, completion);
   }

   @Override
   public final Object p(Object result) {
      u5.b_2.G(result);
      // The id comes from the item's project; deleteProject's return value becomes the coroutine
      // result unchanged.
      return ProjectStore.deleteProject(this.viewModel.e(), this.item.project.getId());
   }
}
