// Stand-in for androidx.camera:camera-core (impl.utils.futures.Futures): CameraX is not served by the registry
// this build reaches. Only the members the app calls; Guava does the work.
package androidx.camera.core.impl.utils.futures;

import androidx.arch.core.util.Function;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class Futures {
    private Futures() {}

    /** A future that completes with the input but whose cancellation does not reach the input. */
    public static <V> ListenableFuture<V> nonCancellationPropagating(ListenableFuture<V> future) {
        return com.google.common.util.concurrent.Futures.nonCancellationPropagating(future);
    }

    /** A future of function(input's value), run on the executor once the input completes. */
    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function,
            Executor executor) {
        return com.google.common.util.concurrent.Futures.transform(input, function::apply, executor);
    }
}
