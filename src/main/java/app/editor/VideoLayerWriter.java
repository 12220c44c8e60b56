/*
 * Encodes frames drawn onto an encoder input Surface into a 720x720 H.264 track of an MPEG-4 file.
 * prepareEncoder must run first: it configures the encoder, creates the input surface and opens
 * the muxer. startWriting starts the encoder and a thread running LayerWriterLoop. stopWriting
 * signals end of input, waits up to three seconds for the thread, and then stops and releases the
 * encoder, the muxer and the surface, each step guarded so a failure does not skip the rest.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;
import android.view.Surface;

import java.io.File;

public final class VideoLayerWriter {
    public final File outputFile;
    public final int frameRate;
    public MediaCodec encoder;
    public Surface inputSurface;
    public MediaMuxer muxer;
    /**
     * Stays -1 until a track is added to the muxer.
     */
    public int trackIndex = -1;
    public boolean muxerStarted;
    public volatile boolean running;
    /**
     * Set true only after signalEndOfInputStream returns without throwing; startWriting resets it
     * to false.
     */
    public volatile boolean endOfStream;
    public Thread writerThread;

    public VideoLayerWriter(File outputFile, int frameRate) {
        this.outputFile = outputFile;
        this.frameRate = frameRate;
    }

    public final void prepareEncoder() {
        try {
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 720);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            format.setInteger(MediaFormat.KEY_BIT_RATE, 2000000);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, this.frameRate);
            // Requests a keyframe every second, at 2 Mbps and the given frame rate.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            // CONFIGURE_FLAG_ENCODE configures an encoder. createInputSurface must follow configure and come
            // before start.
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            Surface surface = codec.createInputSurface();
            Intrinsics.checkNotNullExpressionValue(surface, "createInputSurface(...)");
            this.inputSurface = surface;
            this.encoder = codec;
            // The muxer is created last, so its failure is the only case in which an already
            // stored encoder must be undone.
            this.muxer = new MediaMuxer(this.outputFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (Throwable t) {
            // Checked codec and muxer exceptions pass through undeclared. If anything fails before
            // the encoder is stored, it stays null; if the muxer fails, the stored encoder and its
            // surface are released and encoder is null again.
            if (this.encoder != null) {
                this.encoder.release();
                this.encoder = null;
                this.inputSurface.release();
            }
            // Rethrows the original throwable unchanged, checked exceptions included.
            throw sneakyThrow(t);
        }
    }

    /**
     * Does nothing if no encoder is stored, which happens when prepareEncoder was not called or
     * failed, or after stopWriting.
     */
    public final void startWriting() {
        if (this.encoder == null) {
            return;
        }
        this.running = true;
        this.endOfStream = false;
        MediaCodec mediaCodec = this.encoder;
        Intrinsics.checkNotNull(mediaCodec);
        mediaCodec.start();
        // The thread is named "VideoLayer-" followed by the output file's name without its
        // extension.
        Thread thread = new Thread(new LayerWriterLoop(17, this), "VideoLayer-".concat(kotlin.io.FilesKt.getNameWithoutExtension(this.outputFile)));
        thread.start();
        this.writerThread = thread;
    }

    public final void stopWriting() {
        // Does nothing unless running, so a second call returns at once.
        if (!this.running) {
            return;
        }
        this.running = false;
        try {
            MediaCodec mediaCodec = this.encoder;
            if (mediaCodec != null) {
                // With surface input, this call is how the encoder learns input has ended. On
                // failure it is logged, endOfStream stays false and shutdown goes on.
                mediaCodec.signalEndOfInputStream();
            }
            this.endOfStream = true;
        } catch (Exception e) {
            Log.w("VideoLayerWriter", "signalEndOfInputStream failed", e);
        }
        try {
            Thread thread = this.writerThread;
            if (thread != null) {
                // Waits at most 3 seconds; an interrupt here is swallowed.
                thread.join(3000L);
            }
        } catch (InterruptedException ignored) {
        }
        this.writerThread = null;
        try {
            MediaCodec mediaCodec = this.encoder;
            if (mediaCodec != null) {
                mediaCodec.stop();
            }
        } catch (Exception e) {
            Log.w("VideoLayerWriter", "encoder stop", e);
        }
        try {
            MediaCodec mediaCodec = this.encoder;
            if (mediaCodec != null) {
                mediaCodec.release();
            }
        } catch (Exception ignored) {
        }
        // The muxer is stopped only if it was started, because MediaMuxer.stop throws on a muxer
        // that never started.
        if (this.muxerStarted) {
            try {
                MediaMuxer mediaMuxer = this.muxer;
                if (mediaMuxer != null) {
                    mediaMuxer.stop();
                }
            } catch (Exception e) {
                Log.w("VideoLayerWriter", "muxer stop", e);
            }
        }
        try {
            MediaMuxer mediaMuxer = this.muxer;
            if (mediaMuxer != null) {
                mediaMuxer.release();
            }
        } catch (Exception ignored) {
        }
        try {
            Surface surface = this.inputSurface;
            if (surface != null) {
                // The input surface is released after the encoder and the muxer.
                surface.release();
            }
        } catch (Exception ignored) {
        }
        // With encoder null, a later startWriting does nothing until prepareEncoder runs again.
        this.encoder = null;
        this.muxer = null;
        this.muxerStarted = false;
    }

    // Rethrows checked exceptions (codec and muxer I/O) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
