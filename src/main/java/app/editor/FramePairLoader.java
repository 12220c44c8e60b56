/*
 * Coroutine body that grabs one frame at the same position from the view model's screen retriever
 * and its facecam retriever, and returns them as a Pair with the screen frame first. invoke builds
 * a fresh copy through create, carrying the view model and position, and runs invokeSuspend on it.
 */
package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.media.util.MediaUtils;

public final class FramePairLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long positionMs;
    public final EditorViewModel viewModel;

    public FramePairLoader(EditorViewModel viewModel, long positionMs, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.positionMs = positionMs;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FramePairLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new FramePairLoader(this.viewModel, this.positionMs, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Both retrievers are read from the view model at run time, so a retriever replaced after
        // construction is the one used.
        return new kotlin.Pair(MediaUtils.extractThumbnail(this.viewModel.screenRetriever, this.positionMs), MediaUtils.extractThumbnail(this.viewModel.facecamRetriever, this.positionMs));
    }
}
