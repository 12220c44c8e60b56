package app.capture.encoder;

import app.core.ContextHolder;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.util.Log;

/**
 * Handles frame-available callbacks on the GL thread: kind 0 renders a screen frame, and any other
 * kind handles a camera frame. A screen frame latches the screen texture, clears to black, and
 * draws it full size. The camera image is drawn over it only when there is no separate camera
 * surface, a camera frame has arrived, and the overlay is enabled. Then, unless paused, it runs
 * the black-frame check and swaps with a presentation time. A camera frame latches and mirrors the
 * camera texture, and draws it to its own output when one exists.
 */
public final class FrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final int kind;
    public final Compositor owner;

    public FrameListener(Compositor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture st) {
        switch (kind) {
            case 0: {
                Compositor c = owner;
                if (c.released) return;
                try {
                    EGLSurface surface = c.eglSurface;
                    if (surface == null) return;

                    // The surface is made current before updateTexImage, which needs the GL
                    // context on this thread.
                    c.eglHelper.makeCurrent(surface);
                    c.screenTexture.updateTexImage();
                    c.screenTexture.getTransformMatrix(c.screenTransform);

                    long presentationTimeNs = System.nanoTime();

                    boolean camReady = c.facecamFrameReady;

                    GLES20.glViewport(0, 0, c.width, c.height);
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    c.renderer.drawFrame(c.textureId, c.screenTransform);

                    // Without a separate facecam output, the camera is drawn over the screen
                    if (c.facecamEglSurface == null && camReady && ((FacecamConfig) FacecamSettings.configHolder.getValue()).enabled) {
                        FacecamConfig config = (FacecamConfig) FacecamSettings.configHolder.getValue();
                        // Worked values for 1080x1920 at the default settings: aspectX is 0.5625,
                        // camX is 0.6, camY is -0.6 because y is flipped, and the last argument is
                        // 0.2 × 0.5625 = 0.1125.
                        float aspectX = ((float) c.width) / ((float) c.height);
                        float size = config.sizeFraction;
                        float camX = (config.normalizedX * 2.0f) - 1.0f;
                        float camY = ((1.0f - config.normalizedY) * 2.0f) - 1.0f;
                        c.renderer.drawOverlay(c.facecamTextureId, c.facecamTransform, camX, camY, size, size * aspectX);
                    }
                    // While paused, the texture is still latched above but nothing is swapped to
                    // the output, and the black-frame timer does not advance.
                    if (!c.paused) {
                        c.checkForBlackFrames();
                        ContextHolder egl = c.eglHelper;
                        EGLExt.eglPresentationTimeANDROID((EGLDisplay) egl.primary, surface, presentationTimeNs);
                        EGL14.eglSwapBuffers((EGLDisplay) egl.primary, surface);
                    }
                } catch (Exception e) {
                    Log.e("Compositor", "renderFrame error", e);
                }
                break;
            }
            default: {
                Compositor c = owner;
                if (c.released) return;
                try {
                    EGLSurface facecamSurface = c.facecamEglSurface;
                    EGLSurface surface = facecamSurface;
                    // Without a separate camera surface, the main surface is made current just to
                    // give updateTexImage a context.
                    if (surface == null) {
                        surface = c.eglSurface;
                        if (surface == null) return;
                    }
                    c.eglHelper.makeCurrent(surface);
                    c.facecamTexture.updateTexImage();
                    c.facecamTexture.getTransformMatrix(c.facecamTransform);

                    // Mirror the camera image horizontally
                    float[] transform = c.facecamTransform;
                    // Negating the first row and replacing its translation with 1 − t maps each
                    // horizontal texture coordinate s to 1 − s; with an identity matrix, s = 0.25
                    // becomes 0.75.
                    transform[0] = -transform[0];
                    transform[4] = -transform[4];
                    transform[8] = -transform[8];
                    transform[12] = 1.0f - transform[12];

                    c.facecamFrameReady = true;
                    if (facecamSurface != null && !c.paused) {
                        GLES20.glViewport(0, 0, 720, 720);
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        c.renderer.drawFrame(c.facecamTextureId, c.facecamTransform);
                        ContextHolder egl = c.eglHelper;
                        // Subtracting the finished pause time closes gaps; after a 3s pause, later
                        // camera timestamps are shifted back 3s.
                        long timeNs = System.nanoTime() - c.pausedTotalNanos;
                        EGLExt.eglPresentationTimeANDROID((EGLDisplay) egl.primary, facecamSurface, timeNs);
                        EGL14.eglSwapBuffers((EGLDisplay) egl.primary, facecamSurface);
                    }
                } catch (Exception e) {
                    Log.e("Compositor", "onCameraFrame error", e);
                }
                break;
            }
        }
    }
}
