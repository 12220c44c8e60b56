/*
 * Forwards surface lifecycle events from either a TextureView or a SurfaceView holder to a
 * VideoOutput, setting its output surface and its recorded size.
 */
package app.render;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final VideoOutput host;

    public SurfaceCallbacks(VideoOutput host) {
        this.host = host;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // A new Surface wraps the texture. It is handed to the host as its output and also kept in
        // host.surface.
        Surface surface = new Surface(texture);
        host.setOutputSurface(surface);
        host.surface = surface;
        host.setSurfaceSize(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The host loses its output and its size drops to 0 by 0.
        host.setOutputSurface(null);
        host.setSurfaceSize(0, 0);
        // Returning true tells TextureView it may release the SurfaceTexture after this call.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        host.setSurfaceSize(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        host.setSurfaceSize(width, height);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder holder) {
        VideoOutput videoOutput = host;
        // A holder's surface is passed on only while host.surfaceAvailable is set.
        if (videoOutput.surfaceAvailable) {
            videoOutput.setOutputSurface(holder.getSurface());
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder holder) {
        VideoOutput videoOutput = host;
        if (videoOutput.surfaceAvailable) {
            videoOutput.setOutputSurface(null);
        }
        // The size drops to 0 by 0 even when surfaceAvailable is off and the output was left
        // alone.
        videoOutput.setSurfaceSize(0, 0);
    }
}
