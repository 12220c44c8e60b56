/*
 * Fans video-frame metadata and camera-motion callbacks out to up to two listeners each. One
 * listener in each pair is set by the renderer messages for those listener types; the other pair
 * is taken from a SphericalGLSurfaceView sent with message type 10000. handleMessage writes the
 * four fields. Each callback forwards first to the spherical-view listener, then to the
 * renderer's, and skips any that are null.
 */
package app.render;

import android.media.MediaFormat;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import androidx.media3.exoplayer.video.spherical.CameraMotionListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

public final class FrameListenerMux implements VideoFrameMetadataListener, CameraMotionListener, PlayerMessage.Target {
    public VideoFrameMetadataListener videoRendererListener;
    public CameraMotionListener cameraMotionListener;
    /**
     * The pending pair is always replaced together from one view, or cleared together when that
     * view is null.
     */
    public VideoFrameMetadataListener pendingVideoListener;
    public CameraMotionListener pendingCameraListener;

    @Override
    public final void onCameraMotion(long time, float[] values) {
        // The spherical-view listener gets each event before the renderer-set listener.
        CameraMotionListener pendingListener = this.pendingCameraListener;
        if (pendingListener != null) {
            pendingListener.onCameraMotion(time, values);
        }
        CameraMotionListener listener = this.cameraMotionListener;
        if (listener != null) {
            listener.onCameraMotion(time, values);
        }
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long frameTime, long releaseTime, androidx.media3.common.Format format, MediaFormat mediaFormat) {
        VideoFrameMetadataListener pendingListener = this.pendingVideoListener;
        if (pendingListener != null) {
            pendingListener.onVideoFrameAboutToBeRendered(frameTime, releaseTime, format, mediaFormat);
        }
        VideoFrameMetadataListener listener = this.videoRendererListener;
        if (listener != null) {
            listener.onVideoFrameAboutToBeRendered(frameTime, releaseTime, format, mediaFormat);
        }
    }

    @Override
    public final void handleMessage(int messageType, Object payload) {
        // Each listener message replaces exactly one field. A null payload stops forwarding to
        // that slot.
        if (messageType == Renderer.MSG_SET_VIDEO_FRAME_METADATA_LISTENER) {
            this.videoRendererListener = (VideoFrameMetadataListener) payload;
            return;
        }
        if (messageType == Renderer.MSG_SET_CAMERA_MOTION_LISTENER) {
            this.cameraMotionListener = (CameraMotionListener) payload;
            return;
        }
        // Any type other than the two listener messages and 10000 is ignored.
        if (messageType != 10000) {
            return;
        }
        SphericalGLSurfaceView listenerProvider = (SphericalGLSurfaceView) payload;
        // A null view clears both pending listeners, so neither keeps a listener from an earlier
        // view.
        if (listenerProvider == null) {
            this.pendingVideoListener = null;
            this.pendingCameraListener = null;
        } else {
            this.pendingVideoListener = listenerProvider.getVideoFrameMetadataListener();
            this.pendingCameraListener = listenerProvider.getCameraMotionListener();
        }
    }

    @Override
    public final void onCameraMotionReset() {
        // A reset follows the same order as motion events: the spherical-view listener first, then
        // the renderer's.
        CameraMotionListener pendingListener = this.pendingCameraListener;
        if (pendingListener != null) {
            pendingListener.onCameraMotionReset();
        }
        CameraMotionListener listener = this.cameraMotionListener;
        if (listener != null) {
            listener.onCameraMotionReset();
        }
    }
}
