/*
 * Decodes the first video track of a file onto an OpenGL external texture, one frame at a time,
 * for drawing through ExportRenderer. open must run where a GL context is current, and must
 * precede nextFrameTimeUs, which feeds samples to the decoder and blocks until a decoded frame is
 * latched into the texture. drawFrame then draws that latest frame full-frame or inside a facecam
 * rectangle, and release tears everything down. The frame-available listener is posted to handler
 * and signals frameLock, so that handler's thread must be free while nextFrameTimeUs waits.
 */
package app.editor;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.view.Surface;

import app.render.ExportRenderer;

import com.lordavio.gamescreenrecorderpro.project.FacecamLayout;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class VideoFrameExtractor {
    public final File file;
    public final Handler handler;
    public final MediaExtractor extractor;
    public MediaCodec decoder;
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public int textureId;
    public final Object frameLock;
    /**
     * Guarded by frameLock; set by the frame-available listener and cleared by the waiting side.
     */
    public boolean frameAvailable;
    public boolean inputEnded;
    /**
     * Stays false until the first frame is latched; drawFrame draws nothing before then.
     */
    public boolean frameReady;
    /**
     * 4x4 texture transform taken from the SurfaceTexture for each latched frame.
     */
    public final float[] transformMatrix;
    /**
     * Presentation time of the last rendered frame in microseconds, -1 until one is rendered.
     */
    public long lastPresentationTimeUs;

    public VideoFrameExtractor(File file, Handler handler) {
        this.file = file;
        this.handler = handler;
        extractor = new MediaExtractor();
        frameLock = new Object();
        transformMatrix = new float[16];
        lastPresentationTimeUs = -1L;
    }

    public final void open() throws IOException {
        extractor.setDataSource(file.getAbsolutePath());
        // Only the first track whose MIME type starts with video/ is selected; audio and later
        // video tracks are ignored.
        int trackIndex = -1;
        MediaFormat format = null;
        int trackCount = extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat f = extractor.getTrackFormat(i);
            String mime = f.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) {
                trackIndex = i;
                format = f;
                break;
            }
        }
        if (trackIndex < 0 || format == null) {
            throw new IllegalArgumentException("no video track in " + file.getName());
        }
        extractor.selectTrack(trackIndex);

        // SurfaceTexture writes into external OES textures, so the texture is bound to that target
        // with linear filtering and edge clamping.
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_LINEAR
        );
        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_LINEAR
        );
        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_WRAP_S,
            GLES20.GL_CLAMP_TO_EDGE
        );
        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_WRAP_T,
            GLES20.GL_CLAMP_TO_EDGE
        );
        textureId = textures[0];

        SurfaceTexture st = new SurfaceTexture(textureId);
        st.setOnFrameAvailableListener(texture -> {
            synchronized (frameLock) {
                frameAvailable = true;
                frameLock.notifyAll();
            }
        }, handler);
        surfaceTexture = st;
        surface = new Surface(st);

        MediaCodec codec = MediaCodec.createDecoderByType(Objects.requireNonNull(format.getString(MediaFormat.KEY_MIME)));
        // Configuring with the surface makes decoded frames go straight to the SurfaceTexture
        // instead of output byte buffers.
        codec.configure(format, surface, null, 0);
        codec.start();
        decoder = codec;
    }

    public final Long nextFrameTimeUs() throws InterruptedException {
        MediaCodec codec = decoder;
        if (codec == null) {
            return null;
        }
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int waitCycles = 0;
        while (true) {
            if (!inputEnded) {
                // Each pass feeds at most one sample, waiting up to 10 ms for an input buffer;
                // once the extractor runs dry an empty buffer flagged END_OF_STREAM is queued and
                // feeding stops.
                int idx = codec.dequeueInputBuffer(10_000L);
                if (idx >= 0) {
                    ByteBuffer buf = Objects.requireNonNull(codec.getInputBuffer(idx));
                    int size = extractor.readSampleData(buf, 0);
                    if (size < 0) {
                        codec.queueInputBuffer(idx, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputEnded = true;
                    } else {
                        codec.queueInputBuffer(idx, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            int out = codec.dequeueOutputBuffer(info, 10_000L);
            if (out == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // waitCycles is never reset within a call, so the 2001st empty poll gives up and
                // returns null; with 10 ms output timeouts this is at least about 20 seconds
                // without output.
                if (++waitCycles > 2000) {
                    return null;
                }
                continue;
            } else if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // Format changes need no handling because frames go to the surface.
                continue;
            } else if (out >= 0) {
                boolean eos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                // Buffers with no data, such as an empty end-of-stream buffer, are released
                // without rendering.
                boolean render = info.size > 0;
                codec.releaseOutputBuffer(out, render);
                if (render) {
                    // Wait up to 500 ms for the rendered frame to reach the SurfaceTexture.
                    synchronized (frameLock) {
                        long retries = 0L;
                        // retries counts milliseconds, so at most 50 waits of 10 ms; on timeout
                        // the flag is still cleared and the texture updated.
                        while (!frameAvailable && retries < 500L) {
                            frameLock.wait(10L);
                            retries += 10;
                        }
                        frameAvailable = false;
                    }
                    SurfaceTexture texture = surfaceTexture;
                    if (texture != null) {
                        // updateTexImage latches the newest frame into textureId and must run on
                        // the thread owning the GL context.
                        texture.updateTexImage();
                    }
                    SurfaceTexture matrixSource = surfaceTexture;
                    if (matrixSource != null) {
                        matrixSource.getTransformMatrix(transformMatrix);
                    }
                    frameReady = true;
                    lastPresentationTimeUs = info.presentationTimeUs;
                    return info.presentationTimeUs;
                }
                if (eos) {
                    // End of stream with no frame returns null, the same result as a timeout or a
                    // call before open.
                    return null;
                }
            }
        }
    }

    public final void drawFrame(
        ExportRenderer renderer,
        boolean fullScreen,
        int outWidth,
        int outHeight,
        FacecamLayout facecamRect
    ) {
        if (!frameReady) {
            return;
        }
        // A full-screen request or missing layout draws the frame covering the whole output.
        if (fullScreen || facecamRect == null) {
            renderer.drawExternalCover(textureId, transformMatrix);
        } else {
            FacecamLayout rect = facecamRect.clamped();
            float shortSidePx = Math.min(outWidth, outHeight);
            float diameterPx = rect.getDiameter() * shortSidePx;
            // Normalized 0..1 coordinates map to NDC -1..1, with y flipped; centerX 0.75 gives 0.5
            // and centerY 0.25 gives 0.5.
            float ndcCenterX = rect.getCenterX() * 2.0F - 1.0F;
            float ndcCenterY = (1.0F - rect.getCenterY()) * 2.0F - 1.0F;
            // Diameter is a fraction of the shorter output side; at 1920x1080 with diameter 0.2
            // that is 216 px, giving half extents 216/1920 = 0.1125 and 216/1080 = 0.2 so the
            // rectangle is square in pixels.
            float halfNdcWidth = diameterPx / outWidth;
            float halfNdcHeight = diameterPx / outHeight;
            renderer.drawExternalInRect(
                textureId, transformMatrix,
                ndcCenterX, ndcCenterY, halfNdcWidth, halfNdcHeight
            );
        }
    }

    /**
     * Each release step has its own try, so one failure does not skip the rest. The codec is
     * stopped before release, and released before the surface it renders into; the texture made in
     * open is deleted after them. The extractor step is unguarded and its exceptions propagate.
     */
    public final void release() {
        try {
            MediaCodec codec = decoder;
            if (codec != null) {
                codec.stop();
            }
        } catch (Exception e) {}
        try {
            MediaCodec codec = decoder;
            if (codec != null) {
                codec.release();
            }
        } catch (Exception e) {}
        try {
            Surface s = surface;
            if (s != null) {
                s.release();
            }
        } catch (Exception e) {}
        try {
            SurfaceTexture texture = surfaceTexture;
            if (texture != null) {
                texture.release();
            }
        } catch (Exception e) {}
        try {
            // If open never created a texture, textureId is 0, which glDeleteTextures ignores.
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        } catch (Exception e) {}
        extractor.release();
    }
}
