// Stand-in for the screen capture device (MediaProjection + its virtual display) under Robolectric, which
// has no display server. A projection made from a consent result is kept as is; createVirtualDisplay starts
// a frame pump that signals a new frame to the SurfaceTexture behind the given Surface about 30 times a
// second (as the display compositor would), until stop(), which also tells the registered callbacks.
package stubs.robolectric;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(MediaProjection.class)
public class ShadowMediaProjection {
    private final Map<MediaProjection.Callback, Handler> callbacks = new LinkedHashMap<>();
    private volatile Thread pump;
    private volatile boolean stopped;

    /**
     * Empty body: the platform class keeps the given IMediaProjection, while this stub drops it.
     */
    @Implementation
    protected void __constructor__(Context context, IMediaProjection impl) {
    }

    @Implementation
    protected void __constructor__(Context context, IMediaProjection impl, DisplayManager displayManager) {
    }

    @Implementation
    protected void registerCallback(MediaProjection.Callback callback, Handler handler) {
        synchronized (callbacks) {
            callbacks.put(callback, handler);
        }
    }

    @Implementation
    protected void unregisterCallback(MediaProjection.Callback callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    /**
     * Name, size, density, flags and the VirtualDisplay.Callback with its handler are ignored,
     * whereas the platform builds its display from them; only the surface is used.
     */
    @Implementation
    protected VirtualDisplay createVirtualDisplay(String name, int width, int height, int dpi, int flags,
                                                  Surface surface, VirtualDisplay.Callback callback, Handler handler) {
        SurfaceTexture texture = surface != null ? ((ShadowSurface) Shadow.extract(surface)).getSurfaceTexture() : null;
        if (texture != null) {
            WeakReference<SurfaceTexture> target = new WeakReference<>(texture);
            Thread thread = new Thread(() -> {
                while (!stopped && pump == Thread.currentThread()) {
                    ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                            ClassParameter.from(WeakReference.class, target));
                    try {
                        Thread.sleep(33L);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }, "VirtualDisplayFrames");
            thread.setDaemon(true);
            pump = thread;
            thread.start();
        }
        // No display server: the app gets no VirtualDisplay object to release.
        return null;
    }

    @Implementation
    protected void stop() {
        if (stopped) return;
        stopped = true;
        pump = null;
        Map<MediaProjection.Callback, Handler> copy;
        synchronized (callbacks) {
            copy = new LinkedHashMap<>(callbacks);
        }
        for (Map.Entry<MediaProjection.Callback, Handler> entry : copy.entrySet()) {
            Handler handler = entry.getValue() != null ? entry.getValue() : new Handler(Looper.getMainLooper());
            MediaProjection.Callback callback = entry.getKey();
            handler.post(callback::onStop);
        }
    }

    /** The system side of the projection: it may capture the audio other apps play (AudioPlaybackCapture asks). */
    @Implementation
    protected IMediaProjection getProjection() {
        // A new proxy on each call answers true to every boolean method, 0 to every int method and
        // null otherwise, where the platform returns its own projection.
        return (IMediaProjection) java.lang.reflect.Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[] {IMediaProjection.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return Boolean.TRUE;
                    if (type == int.class) return 0;
                    return null;
                });
    }

    /** True once the projection was stopped (by the app or the system). */
    public boolean isStopped() {
        return stopped;
    }
}
