package app.gallery;

import app.editor.EditorViewModel;
import app.editor.LoadEditorCoroutine;

/**
 * Coroutine body that starts a project load only when path does not match lastSavedPath. Calling
 * it again with the same path starts nothing.
 */
public final class SetQueryContinuation extends V6.i implements e7.e {

    public final EditorViewModel viewModel;
    public final String path;

    public SetQueryContinuation(EditorViewModel viewModel, String path, T6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.path = path;
    }

    @Override
    public final T6.d_2 n(T6.d_2 continuation, Object value) {
        return new SetQueryContinuation(this.viewModel, this.path, continuation);
    }

    @Override
    public final Object p(Object result) {
        EditorViewModel editorViewModel;
        u5.b_2.G(result);
        editorViewModel = this.viewModel;
        String savedPath = editorViewModel.lastSavedPath;
        String newPath = this.path;
        if (!f7.i.a(savedPath, newPath)) {
            // lastSavedPath is set before the load is launched, so a repeated path is skipped even
            // while the first load is still running.
            editorViewModel.lastSavedPath = newPath;
            p7.z_2.q(androidx.lifecycle.d0_2.d(editorViewModel), null, new LoadEditorCoroutine(editorViewModel, newPath, null), 3);
        }
        return P6.q_2.a;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // Builds a fresh instance through n and runs p with Unit. The copy carries the same
        // viewModel and path.
        return ((SetQueryContinuation) n((T6.d_2) continuation, (p7.x_2) scope)).p(P6.q_2.a);
    }
}
