// Stand-in for androidx.camera:camera-core (DeferrableSurface): CameraX is not served by the registry this build
// reaches. A surface that is handed out later; getSurface() is the future of it. close() ends its use;
// getTerminationFuture() completes then.
package androidx.camera.core.impl;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public abstract class DeferrableSurface {
    private final SettableFuture<Void> termination = SettableFuture.create();

    public final ListenableFuture<Surface> getSurface() {
        return provideSurface();
    }

    protected abstract ListenableFuture<Surface> provideSurface();

    public void close() {
        // Completes termination at once, with none of the use count that CameraX keeps.
        termination.set(null);
    }

    public ListenableFuture<Void> getTerminationFuture() {
        return termination;
    }
}
