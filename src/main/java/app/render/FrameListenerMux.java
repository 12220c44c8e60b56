package app.render;

import android.media.MediaFormat;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import androidx.media3.exoplayer.video.spherical.CameraMotionListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

/**
 * Sends each frame-metadata and camera-motion callback to up to two listeners. The one from a
 * message 10000 provider is called before the one set directly by message 7 or 8.
 */
public final class FrameListenerMux implements VideoFrameMetadataListener, CameraMotionListener, PlayerMessage.Target {
    public VideoFrameMetadataListener videoRendererListener;
    public CameraMotionListener cameraMotionListener;
    public VideoFrameMetadataListener pendingVideoListener;
    public CameraMotionListener pendingCameraListener;

    @Override
    public final void onCameraMotion(long time, float[] values) {
        CameraMotionListener cameraMotionListener = this.pendingCameraListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotion(time, values);
        }
        CameraMotionListener cameraMotionListener2 = this.cameraMotionListener;
        if (cameraMotionListener2 != null) {
            cameraMotionListener2.onCameraMotion(time, values);
        }
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long frameTime, long releaseTime, androidx.media3.common.Format format, MediaFormat mediaFormat) {
        VideoFrameMetadataListener videoFrameMetadataListener = this.pendingVideoListener;
        if (videoFrameMetadataListener != null) {
            videoFrameMetadataListener.onVideoFrameAboutToBeRendered(frameTime, releaseTime, format, mediaFormat);
        }
        VideoFrameMetadataListener videoFrameMetadataListener2 = this.videoRendererListener;
        if (videoFrameMetadataListener2 != null) {
            videoFrameMetadataListener2.onVideoFrameAboutToBeRendered(frameTime, releaseTime, format, mediaFormat);
        }
    }

    @Override
    public final void handleMessage(int messageType, Object payload) {
        // Messages 7 and 8 replace the direct listeners. A null payload clears them.
        if (messageType == 7) {
            this.videoRendererListener = (VideoFrameMetadataListener) payload;
            return;
        }
        if (messageType == 8) {
            this.cameraMotionListener = (CameraMotionListener) payload;
            return;
        }
        // Any other message type is ignored and leaves all listeners unchanged.
        if (messageType != 10000) {
            return;
        }
        SphericalGLSurfaceView listenerProvider = (SphericalGLSurfaceView) payload;
        // A null provider clears both provider-supplied listeners together.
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
        CameraMotionListener cameraMotionListener = this.pendingCameraListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
        CameraMotionListener cameraMotionListener2 = this.cameraMotionListener;
        if (cameraMotionListener2 != null) {
            cameraMotionListener2.onCameraMotionReset();
        }
    }
}
