// Stand-in for androidx.camera:camera-core (impl.utils.futures.ListFuture, the future behind
// Futures.allAsList/successfulAsList): CameraX is not served by the registry this build reaches. Guava does the work.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

public final class ListFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<List<V>> {
    /** allMustSucceed: fail when one input fails; else that input's slot is null. */
    public ListFuture(List<? extends ListenableFuture<? extends V>> futures, boolean allMustSucceed, Executor executor) {
        // The executor is never used: Guava's allAsList and successfulAsList complete the list by
        // themselves.
        super(allMustSucceed
                ? com.google.common.util.concurrent.Futures.<V>allAsList(futures)
                : com.google.common.util.concurrent.Futures.<V>successfulAsList(futures));
    }
}
