package app.editor;

import app.media.util.MediaUtils;

public final class FramePairLoader extends V6.i implements e7.e {
    public final long positionMs;
    public final EditorViewModel state;

    public FramePairLoader(EditorViewModel editorViewModel, long positionMs, T6.d_2 completion) {
        super(2, completion);
        this.state = editorViewModel;
        this.positionMs = positionMs;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        return ((FramePairLoader) n((T6.d_2) completion, scope)).p(P6.q_2.a);
    }

    @Override
    public final T6.d_2 n(T6.d_2 completion, Object value) {
        return new FramePairLoader(this.state, this.positionMs, completion);
    }

    @Override
    public final Object p(Object result) {
        u5.b_2.G(result);
        // Both frames use the same position. Either retriever may be null when ProjectMediaLoader
        // could not open its video.
        return new P6.i(MediaUtils.extractThumbnail(this.state.retriever, this.positionMs), MediaUtils.extractThumbnail(this.state.previewRetriever, this.positionMs));
    }
}
