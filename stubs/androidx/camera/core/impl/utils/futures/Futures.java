// Stand-in for androidx.camera:camera-core (impl.utils.futures.Futures): CameraX is not served by the registry
// this build reaches. Only the member the app calls; Guava does the work.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class Futures {
    private Futures() {}

    /** A future that completes with the input but whose cancellation does not reach the input. */
    public static <V> ListenableFuture<V> nonCancellationPropagating(ListenableFuture<V> future) {
        return com.google.common.util.concurrent.Futures.nonCancellationPropagating(future);
    }
}
