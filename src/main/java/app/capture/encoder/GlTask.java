/*
 * Runs Compositor work on the GL thread, chosen by kind: 0 tears down the GL objects and the
 * thread, and any other value runs initialization. Each task opens the latch that its waiting
 * caller blocks on.
 */
package app.capture.encoder;

import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

public final class GlTask implements Runnable {
    public final int kind;
    public final Compositor owner;

    public GlTask(Compositor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Compositor c = owner;
                try {
                    // Each object is released only if it was created. A throw stops the remaining
                    // releases but still reaches the thread quit and the latch below.
                    c.renderer.release();
                    SurfaceTexture st = c.screenTexture;
                    if (st != null) st.release();
                    st = c.facecamTexture;
                    if (st != null) st.release();
                    Surface s = c.screenSurface;
                    if (s != null) s.release();
                    s = c.facecamSurface;
                    if (s != null) s.release();
                    c.eglHelper.releaseEgl();
                } catch (Exception e) {
                    Log.e("Compositor", "Release error", e);
                }
                HandlerThread ht = c.handlerThread;
                // quitSafely lets messages that are already due run before the looper stops.
                if (ht != null) ht.quitSafely();
                c.releaseLatch.countDown();
                break;
            }
            default: {
                Compositor c = owner;
                try {
                    // Throwable is caught so that even an Error during setup leaves ready false,
                    // and the finally block opens initLatch, letting awaitReady return false
                    // instead of waiting out its timeout.
                    c.initGl();
                    c.ready = true;
                } catch (Throwable t) {
                    Log.e("Compositor", "GL init failed", t);
                } finally {
                    c.initLatch.countDown();
                }
                break;
            }
        }
    }
}
