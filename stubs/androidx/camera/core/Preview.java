// Stand-in for androidx.camera:camera-core (Preview): CameraX is not served by the registry this build
// reaches. When bound, it asks its surface provider for a 720x720 surface, as a front camera would.
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;
    private SurfaceRequest request;

    private Preview() {
    }

    /**
     * Only stores the provider: one set after binding gets no request until the next bind, whereas
     * CameraX sends it a new SurfaceRequest.
     */
    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** The current request, or null while unbound. */
    public SurfaceRequest getSurfaceRequest() {
        return request;
    }

    @Override
    public void onBind() {
        SurfaceProvider provider = surfaceProvider;
        if (provider != null) {
            request = new SurfaceRequest(new Size(720, 720));
            provider.onSurfaceRequested(request);
        }
    }

    @Override
    public void onUnbind() {
        if (request != null) request.release();
        request = null;
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
