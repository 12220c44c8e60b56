package app.render;

import android.media.MediaFormat;

/**
 * Sends each frame-metadata and camera-motion callback to up to two listeners. The one from a
 * message 10000 provider is called before the one set directly by message 7 or 8.
 */
public final class FrameListenerMux implements F2.r_2, G2.a_2, MessageTarget {
    public F2.r_2 videoRendererListener;
    public G2.a_2 cameraMotionListener;
    public F2.r_2 pendingVideoListener;
    public G2.a_2 pendingCameraListener;

    @Override
    public final void a(long time, float[] values) {
        G2.a_2 cameraMotionListener = this.pendingCameraListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.a(time, values);
        }
        G2.a_2 cameraMotionListener2 = this.cameraMotionListener;
        if (cameraMotionListener2 != null) {
            cameraMotionListener2.a(time, values);
        }
    }

    @Override
    public final void b(long frameTime, long releaseTime, m2.n_2 format, MediaFormat mediaFormat) {
        F2.r_2 videoFrameMetadataListener = this.pendingVideoListener;
        if (videoFrameMetadataListener != null) {
            videoFrameMetadataListener.b(frameTime, releaseTime, format, mediaFormat);
        }
        F2.r_2 videoFrameMetadataListener2 = this.videoRendererListener;
        if (videoFrameMetadataListener2 != null) {
            videoFrameMetadataListener2.b(frameTime, releaseTime, format, mediaFormat);
        }
    }

    @Override
    public final void handleMessage(int messageType, Object payload) {
        // Messages 7 and 8 replace the direct listeners. A null payload clears them.
        if (messageType == 7) {
            this.videoRendererListener = (F2.r_2) payload;
            return;
        }
        if (messageType == 8) {
            this.cameraMotionListener = (G2.a_2) payload;
            return;
        }
        // Any other message type is ignored and leaves all listeners unchanged.
        if (messageType != 10000) {
            return;
        }
        G2.l_2 listenerProvider = (G2.l_2) payload;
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
    public final void d() {
        G2.a_2 cameraMotionListener = this.pendingCameraListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.d();
        }
        G2.a_2 cameraMotionListener2 = this.cameraMotionListener;
        if (cameraMotionListener2 != null) {
            cameraMotionListener2.d();
        }
    }
}
