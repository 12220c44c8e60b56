// Stand-in for androidx.camera:camera-core (impl.utils.executor.CameraXExecutors): CameraX is not served by the
// registry this build reaches. Only the member the app calls.
package androidx.camera.core.impl.utils.executor;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    private CameraXExecutors() {}

    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        return MoreExecutors.directExecutor();
    }
}
