// Stand-in for CameraX's Threads.checkMainThread (androidx.camera:camera-core, not served).
package threads;

import android.os.Looper;

/**
 * Throws IllegalStateException unless called on the main thread.
 */
public final class ThreadChecks {
    private ThreadChecks() {}

    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
