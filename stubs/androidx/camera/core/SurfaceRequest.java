// Stand-in for androidx.camera:camera-core (SurfaceRequest): CameraX is not served by the registry this
// build reaches. The camera asks the app for a surface of the given size; the app provides one.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class SurfaceRequest {
    private final Size resolution;
    private Surface surface;
    private Executor executor;
    private Consumer<Result> resultListener;

    public SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
        // No check for a second call: it replaces the first surface and listener, whereas CameraX
        // answers the later listener with RESULT_SURFACE_ALREADY_PROVIDED.
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }

    /** The surface the app provided, or null. */
    public Surface getProvidedSurface() {
        return surface;
    }

    /** Tells the app the camera no longer uses its surface. */
    void release() {
        Consumer<Result> listener = resultListener;
        if (listener != null && executor != null) {
            // Always reports success; CameraX has other result codes too.
            Result result = new Result(Result.RESULT_SURFACE_USED_SUCCESSFULLY, surface);
            executor.execute(() -> listener.accept(result));
        }
        resultListener = null;
    }

    public static final class Result {
        public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;

        private final int resultCode;
        private final Surface surface;

        Result(int resultCode, Surface surface) {
            this.resultCode = resultCode;
            this.surface = surface;
        }

        public int getResultCode() {
            return resultCode;
        }

        public Surface getSurface() {
            return surface;
        }
    }
}
