// Stand-in for the shared state of CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, not served)
// as app.media.util.MediaUtils.getImageLoader reads it: the one instance, its lock, its initialisation future
// and what that future set up.
package provider;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public class SharedProvider {
    public static final SharedProvider instance = new SharedProvider();

    public final Object lock = new Object();
    public ListenableFuture initFuture;
    public Object core;
    public Context context;
}
