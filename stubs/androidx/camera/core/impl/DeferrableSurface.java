// Stand-in for androidx.camera:camera-core (DeferrableSurface): CameraX is not served by the registry this build
// reaches. A surface that is handed out later; getSurface() is the future of it.
package androidx.camera.core.impl;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class DeferrableSurface {
    public final ListenableFuture<Surface> getSurface() {
        return provideSurface();
    }

    protected abstract ListenableFuture<Surface> provideSurface();
}
