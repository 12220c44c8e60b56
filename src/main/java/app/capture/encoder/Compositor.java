/*
 * Composites a screen-capture stream, and optionally a camera stream, onto an EGL window surface
 * on a dedicated GL handler thread. startThread creates the thread and posts the init task, and
 * awaitReady blocks on initLatch until that task ends. The producer then takes
 * requireScreenSurface, and each frame arriving on either SurfaceTexture is rendered by a
 * FrameListener on the same thread. release posts teardown to that thread and waits on
 * releaseLatch. Fields marked volatile carry flags between the caller's thread and the GL thread.
 */
package app.capture.encoder;

import app.capture.render.TextureRenderer;
import app.core.ContextHolder;
import app.recording.ActionFunction;

import android.graphics.SurfaceTexture;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Compositor {
    public final int width;
    public final int height;
    public final Surface outputSurface;
    public final ActionFunction blackFramesListener;
    public final Surface facecamOutputSurface;
    public final ContextHolder eglHelper;
    public final TextureRenderer renderer;
    public final float[] screenTransform;
    public final float[] facecamTransform;
    public HandlerThread handlerThread;
    public Handler handler;
    public EGLSurface eglSurface;
    public EGLSurface facecamEglSurface;
    public SurfaceTexture screenTexture;
    public SurfaceTexture facecamTexture;
    public Surface screenSurface;
    public Surface facecamSurface;
    public int textureId;
    public int facecamTextureId;
    /**
     * Set by the init task only after initGl returns without throwing; awaitReady reads it after
     * the latch opens.
     */
    public volatile boolean ready;
    /**
     * Set first in release so frame callbacks already queued return early instead of drawing into
     * surfaces being torn down.
     */
    public volatile boolean released;
    public final CountDownLatch initLatch = new CountDownLatch(1);
    public final CountDownLatch releaseLatch = new CountDownLatch(1);
    public final ByteBuffer pixelBuffer;
    /**
     * Zero means no all-black run is in progress; otherwise it holds the time of the first
     * all-black check in the current run.
     */
    public long blackStartNanos;
    public boolean secureWarned;
    /**
     * Written by camera frames and read by screen frames, so the overlay is drawn only after at
     * least one camera image has been latched.
     */
    public volatile boolean facecamFrameReady;
    public volatile boolean paused;
    /**
     * Sum of all finished pauses, which camera-output presentation times subtract so the timeline
     * shows no gap.
     */
    public volatile long pausedTotalNanos;
    public long pausedSinceNanos;
    public long lastCheckNanos;

    public Compositor(int width, int height, Surface outputSurface, ActionFunction blackFramesListener, Surface facecamOutputSurface) {
        this.width = width;
        this.height = height;
        this.outputSurface = outputSurface;
        this.blackFramesListener = blackFramesListener;
        this.facecamOutputSurface = facecamOutputSurface;
        this.eglHelper = new ContextHolder(9);
        this.renderer = new TextureRenderer();
        this.screenTransform = new float[16];
        this.facecamTransform = new float[16];
        // Four bytes hold exactly one RGBA pixel for the 1x1 glReadPixels reads.
        this.pixelBuffer = ByteBuffer.allocateDirect(4);
    }

    // Samples five pixels every 2s and reports once after 8s of black output
    public final void checkForBlackFrames() {
        long now = System.nanoTime();
        if (now - this.lastCheckNanos < 2000000000L) {
            return;
        }
        this.lastCheckNanos = now;
        // The points are the four quarter points and the centre; for 1080x1920 they are (270,480),
        // (810,480), (540,960), (270,1440) and (810,1440).
        int[] samplesX = new int[]{this.width / 4, this.width * 3 / 4, this.width / 2, this.width / 4, this.width * 3 / 4};
        int[] samplesY = new int[]{this.height / 4, this.height / 4, this.height / 2, this.height * 3 / 4, this.height * 3 / 4};
        for (int i = 0; i < 5; i++) {
            this.pixelBuffer.clear();
            // It reads from the frame just drawn, since the caller runs this check before swapping
            // buffers.
            GLES20.glReadPixels(samplesX[i], samplesY[i], 1, 1, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, this.pixelBuffer);
            int r = this.pixelBuffer.get(0) & 255;
            int g = this.pixelBuffer.get(1) & 255;
            int b = this.pixelBuffer.get(2) & 255;
            // Any channel above 2 ends the run at once, so a single non-black sample resets both
            // the timer and the warning.
            if (r > 2 || g > 2 || b > 2) {
                this.blackStartNanos = 0L;
                this.secureWarned = false;
                return;
            }
        }
        // The first all-black check only starts the timer. With checks at least 2s apart, the
        // earliest report comes on the fifth consecutive black check, at 8s after the first.
        if (this.blackStartNanos == 0L) {
            this.blackStartNanos = now;
            return;
        }
        // secureWarned keeps the listener from firing again until a non-black sample resets it.
        if (!this.secureWarned && now - this.blackStartNanos >= 8000000000L) {
            this.secureWarned = true;
            Log.w("Compositor", "Sustained black frames detected — captured content may be secure");
            this.blackFramesListener.invoke();
        }
    }

    /**
     * Null until initGl has run on the GL thread and again after release, hence the exception
     * rather than a null return.
     */
    public final Surface requireScreenSurface() {
        Surface surface = this.screenSurface;
        if (surface != null) {
            return surface;
        }
        throw new IllegalStateException("Compositor not ready");
    }

    // Runs on the GL thread
    public final void initGl() {
        ContextHolder egl = this.eglHelper;
        // The context is created before any surface, and the main surface is made current before
        // the renderer and textures are set up, because GL calls need a current context.
        egl.initEgl();
        this.eglSurface = egl.createWindowSurface(this.outputSurface);
        // A separate facecam output exists only when facecamOutputSurface is given; otherwise the camera
        // is composited onto the main output.
        if (this.facecamOutputSurface != null) {
            this.facecamEglSurface = egl.createWindowSurface(this.facecamOutputSurface);
        } else {
            this.facecamEglSurface = null;
        }
        egl.makeCurrent(this.eglSurface);
        this.renderer.init();
        this.textureId = createTexture();
        this.facecamTextureId = createTexture();
        SurfaceTexture surfaceTexture = new SurfaceTexture(this.textureId);
        surfaceTexture.setDefaultBufferSize(this.width, this.height);
        Handler handler = this.handler;
        // Passing the handler makes frame callbacks run on the GL thread, where the context lives;
        // handler must be set before this runs, which startThread does before posting init.
        surfaceTexture.setOnFrameAvailableListener(new FrameListener(this, 0), handler);
        this.screenTexture = surfaceTexture;
        this.screenSurface = new Surface(surfaceTexture);
        SurfaceTexture facecamSurfaceTexture = new SurfaceTexture(this.facecamTextureId);
        // The fixed 720x720 buffer matches the viewport that camera frames use when drawing to the
        // separate camera output.
        facecamSurfaceTexture.setDefaultBufferSize(720, 720);
        facecamSurfaceTexture.setOnFrameAvailableListener(new FrameListener(this, 1), handler);
        this.facecamTexture = facecamSurfaceTexture;
        this.facecamSurface = new Surface(facecamSurfaceTexture);
    }

    public final void release() {
        this.released = true;
        Handler h = this.handler;
        // If there is no handler or the post is refused, the latch is counted down here so the
        // wait below returns at once.
        boolean ok = h != null ? h.post(new GlTask(this, 0)) : false;
        if (!ok) this.releaseLatch.countDown();

        try {
            // The wait is capped at 1s. On timeout or interrupt it carries on and drops the
            // references anyway.
            if (!this.releaseLatch.await(1000L, TimeUnit.MILLISECONDS)) {
                Log.w("Compositor", "GL teardown did not finish in 1000ms");
            }
        } catch (InterruptedException exception) {
        }

        this.screenTexture = null;
        this.facecamTexture = null;
        this.screenSurface = null;
        this.facecamSurface = null;
    }

    public final void setPaused(boolean paused) {
        // Repeated calls with the same value are ignored, so a second pause cannot overwrite
        // pausedSinceNanos.
        if (this.paused == paused) return;
        long now = System.nanoTime();
        if (paused) {
            this.pausedSinceNanos = now;
        } else if (this.pausedSinceNanos > 0L) {
            // For example, paused at 10s and resumed at 13s adds 3s to the running total.
            this.pausedTotalNanos = now - this.pausedSinceNanos + this.pausedTotalNanos;
            this.pausedSinceNanos = 0L;
        }
        this.paused = paused;
    }

    public final void startThread() {
        HandlerThread thread = new HandlerThread("GLCompositor");
        thread.start();
        this.handlerThread = thread;
        Handler h = new Handler(thread.getLooper());
        this.handler = h;
        // Initialization is queued as the first message on the new looper, so it runs before any
        // frame callback can be delivered.
        h.post(new GlTask(this, 1));
    }

    /**
     * Creates an external OES texture with linear filtering and edge clamping. It needs a current
     * GL context, so it is called only from initGl.
     */
    public static int createTexture() {
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textureIds[0];
    }

    public static boolean awaitReady(Compositor compositor) {
        try {
            // Returns false on a 5s timeout, and also when init threw, because the latch opens in
            // a finally block while ready stays false.
            return compositor.initLatch.await(5000L, TimeUnit.MILLISECONDS) && compositor.ready;
        } catch (InterruptedException exception) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // InterruptedException itself propagates unchecked.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
