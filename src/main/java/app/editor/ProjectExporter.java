package app.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.core.ContextHolder;
import app.render.FrameBuffer;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import com.lordavio.gamescreenrecorderpro.project.Project;
import com.lordavio.gamescreenrecorderpro.project.ProjectEdit;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class ProjectExporter {
    public HandlerThread frameThread;
    public boolean muxerStarted;
    public MediaFormat videoFormat;
    public final File projectDir;
    public final Project project;
    public final ProjectEdit edit;
    public final MediaMuxer muxer;
    public final File audioFile;
    public final Function1 progressListener;
    public final int outputWidth;
    public final int outputHeight;
    public int lastProgress;
    public int videoTrack;
    public int audioTrack;

    public ProjectExporter(File projectDir, Project project, ProjectEdit edit, MediaMuxer muxer, File audioFile, Function1 progressListener) {
        this.projectDir = projectDir;
        this.project = project;
        this.edit = edit;
        this.muxer = muxer;
        this.audioFile = audioFile;
        this.progressListener = progressListener;
        this.outputWidth = project.getWidth();
        this.outputHeight = project.getHeight();
        // -1 means no track yet and no progress reported, so the first report always fires.
        this.lastProgress = -1;
        this.videoTrack = -1;
        this.audioTrack = -1;
    }

    /**
     * Returns the muxer's index for the first audio track. It returns -1 when there is none or the
     * file cannot be read. Must run before muxer.start.
     */
    public final int addAudioTrack(File file) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(file.getAbsolutePath());
            int trackCount = mediaExtractor.getTrackCount();
            for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
                String string = trackFormat.getString("mime");
                if (string != null && n7.m_2.g0(string, "audio/", false)) {
                    return this.muxer.addTrack(trackFormat);
                }
            }
            return -1;
        } catch (Exception e) {
            Log.w("ProjectExporter", "could not add audio track", e);
            return -1;
        } finally {
            mediaExtractor.release();
        }
    }

    public final void copyAudioSamples(File file, int trackIndex) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(file.getAbsolutePath());
            int trackCount = mediaExtractor.getTrackCount();
            // Picks the first audio track by the same rule as addAudioTrack, so it is the one
            // whose format was added to the muxer.
            int sourceTrack = 0;
            while (true) {
                if (sourceTrack >= trackCount) {
                    sourceTrack = -1;
                    break;
                }
                String string = mediaExtractor.getTrackFormat(sourceTrack).getString("mime");
                if (string != null && n7.m_2.g0(string, "audio/", false)) {
                    break;
                }
                sourceTrack++;
            }
            if (sourceTrack < 0) {
                return;
            }
            mediaExtractor.selectTrack(sourceTrack);
            ByteBuffer buffer = ByteBuffer.allocate(262144);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            while (true) {
                int readSampleData = mediaExtractor.readSampleData(buffer, 0);
                if (readSampleData < 0) {
                    return;
                }
                // Shift audio earlier by a fixed offset, never before zero
                long sampleTimeUs = mediaExtractor.getSampleTime() - 42666L;
                if (sampleTimeUs < 0L) {
                    sampleTimeUs = 0L;
                }
                bufferInfo.set(0, readSampleData, sampleTimeUs, mediaExtractor.getSampleFlags());
                this.muxer.writeSampleData(trackIndex, buffer, bufferInfo);
                mediaExtractor.advance();
            }
        } catch (Exception e) {
            Log.w("ProjectExporter", "audio copy failed", e);
        } finally {
            mediaExtractor.release();
        }
    }

    /**
     * With endOfStream false this returns as soon as no output is ready. With it true it waits up
     * to 10000 µs per dequeue and returns only on a buffer flagged end of stream. Other negative
     * codes are skipped and the loop repeats.
     */
    public final void drainEncoder(MediaCodec mediaCodec, MediaCodec.BufferInfo bufferInfo, boolean endOfStream) {
        while (true) {
            int dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, endOfStream ? 10000L : 0L);
            // -1: no output available yet
            if (dequeueOutputBuffer != -1) {
                MediaMuxer mediaMuxer = this.muxer;
                // -2: output format changed; tracks are added and the muxer started once
                if (dequeueOutputBuffer == -2) {
                    // MediaMuxer takes tracks only before start, so video and any audio track are
                    // both added here, then start is called once. Later format changes are
                    // ignored.
                    if (!this.muxerStarted) {
                        MediaFormat outputFormat = mediaCodec.getOutputFormat();
                        this.videoTrack = mediaMuxer.addTrack(outputFormat);
                        File file = this.audioFile;
                        this.audioTrack = file != null ? addAudioTrack(file) : -1;
                        mediaMuxer.start();
                        this.muxerStarted = true;
                    }
                } else if (dequeueOutputBuffer >= 0) {
                    ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(dequeueOutputBuffer);
                    // Flag 2 marks codec config data, which is not written as a sample
                    if (outputBuffer != null && bufferInfo.size > 0 && this.muxerStarted && this.videoTrack >= 0 && (bufferInfo.flags & 2) == 0) {
                        outputBuffer.position(bufferInfo.offset);
                        outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                        mediaMuxer.writeSampleData(this.videoTrack, outputBuffer, bufferInfo);
                    }
                    mediaCodec.releaseOutputBuffer(dequeueOutputBuffer, false);
                    // Flag 4 marks the end of stream
                    if ((bufferInfo.flags & 4) != 0) {
                        return;
                    }
                }
            } else if (!endOfStream) {
                return;
            }
        }
    }

    public final File getFacecamFile() {
        File file;
        String facecamVideo = this.project.getLayers().getFacecamVideo();
        // All three must hold: a facecam name is set, the file exists and the facecam is visible.
        // export calls this twice and expects the same answer.
        if (facecamVideo != null && (file = new File(this.projectDir, facecamVideo)).exists() && this.edit.getFacecam().getVisible()) {
            return file;
        }
        return null;
    }

    public final MediaFormat getVideoFormat() {
        MediaFormat videoFormat = this.videoFormat;
        if (videoFormat != null) {
            return videoFormat;
        }
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            File projectDir = this.projectDir;
            String screenVideo = this.project.getLayers().getScreenVideo();
            Intrinsics.checkNotNull(screenVideo);
            mediaExtractor.setDataSource(new File(projectDir, screenVideo).getAbsolutePath());
            k7.b_2 tracks = K5.B0_2.d0(0, mediaExtractor.getTrackCount());
            ArrayList<MediaFormat> destination = new ArrayList<>(Q6.n_2.j0(tracks, 10));
            k7.c_2 it = tracks.iterator();
            while (it.Y) {
                destination.add(mediaExtractor.getTrackFormat(it.nextInt()));
            }
            Iterator<MediaFormat> it2 = destination.iterator();
            MediaFormat mediaFormat = null;
            while (it2.hasNext()) {
                MediaFormat next = it2.next();
                String string = next.getString("mime");
                if (string != null && n7.m_2.g0(string, "video/", false)) {
                    mediaFormat = next;
                    break;
                }
            }
            // Only a found format is cached, so a missing track or read failure is retried on
            // every call and yields null.
            if (mediaFormat != null) {
                this.videoFormat = mediaFormat;
            }
            return mediaFormat;
        } catch (Exception unused) {
            return null;
        } finally {
            mediaExtractor.release();
        }
    }

    public final void reportProgress(long positionUs, long durationUs) {
        if (durationUs > 0) {
            float fraction = K5.B0_2.u(((float) positionUs) / ((float) durationUs), 0.0f, 1.0f);
            int percent = (int) (100 * fraction);
            // The listener runs only when the whole percentage changes, with the fraction rather
            // than the percent. At 2500000 of 10000000 µs it gets 0.25 once. A durationUs of 0 or
            // less reports nothing.
            if (percent != this.lastProgress) {
                this.lastProgress = percent;
                this.progressListener.a(Float.valueOf(fraction));
            }
        }
    }

    public final void export() throws IOException, InterruptedException {
        File facecamFile = getFacecamFile();
        if (facecamFile != null) {
            // Facecam overlay: re-encode by drawing both videos into the encoder's input surface
            ContextHolder gLContextHelper = new ContextHolder(9);
            FrameBuffer frameBuffer = new FrameBuffer();
            VideoFrameExtractor screenExtractor = null;
            VideoFrameExtractor facecamExtractor = null;
            MediaCodec mediaCodec = null;
            try {
                MediaFormat format = MediaFormat.createVideoFormat("video/avc", this.outputWidth, this.outputHeight);
                // Surface input color format
                format.setInteger("color-format", 2130708361);
                int bitrate;
                MediaFormat videoFormat = getVideoFormat();
                if (videoFormat != null) {
                    Integer valueOf = videoFormat.containsKey("bitrate") ? Integer.valueOf(videoFormat.getInteger("bitrate")) : null;
                    if (valueOf != null) {
                        Integer positive = valueOf.intValue() > 0 ? valueOf : null;
                        if (positive != null) {
                            bitrate = positive.intValue();
                        } else {
                            // Fallback when the source gives no positive bitrate. A 1000x1000
                            // output has 1000000 pixels, at least 921600, so it gets 8000000.
                            long pixels = (long) this.outputHeight * this.outputWidth;
                            bitrate = pixels >= 2073600 ? 12000000 : pixels >= 921600 ? 8000000 : 5000000;
                        }
                    } else {
                        long pixels2 = (long) this.outputHeight * this.outputWidth;
                        bitrate = pixels2 >= 2073600 ? 12000000 : pixels2 >= 921600 ? 8000000 : 5000000;
                    }
                } else {
                    long pixels3 = (long) this.outputHeight * this.outputWidth;
                    bitrate = pixels3 >= 2073600 ? 12000000 : pixels3 >= 921600 ? 8000000 : 5000000;
                }
                format.setInteger("bitrate", bitrate);
                int frameRate;
                MediaFormat videoFormat2 = getVideoFormat();
                if (videoFormat2 != null) {
                    Integer valueOf2 = videoFormat2.containsKey("frame-rate") ? Integer.valueOf(videoFormat2.getInteger("frame-rate")) : null;
                    if (valueOf2 != null) {
                        frameRate = K5.B0_2.v(valueOf2, 1, 120);
                    } else {
                        frameRate = 30;
                    }
                } else {
                    frameRate = 30;
                }
                format.setInteger("frame-rate", frameRate);
                // The key-frame interval is in seconds.
                format.setInteger("i-frame-interval", 2);
                mediaCodec = MediaCodec.createEncoderByType("video/avc");
                // Flag 1 configures the codec as an encoder. The input surface must be created
                // after configure and before start.
                mediaCodec.configure(format, null, null, 1);
                Surface createInputSurface = mediaCodec.createInputSurface();
                mediaCodec.start();
                gLContextHelper.initialize();
                EGLSurface eglSurface = gLContextHelper.createWindowSurface(createInputSurface);
                // The EGL surface wraps the encoder input, so the context must be current before
                // frameBuffer.setup and every draw.
                gLContextHelper.makeCurrent(eglSurface);
                frameBuffer.setup();
                HandlerThread thread = new HandlerThread("ExportFrames");
                thread.start();
                this.frameThread = thread;
                HandlerThread frameThread = this.frameThread;
                Intrinsics.checkNotNull(frameThread);
                Handler handler = new Handler(frameThread.getLooper());
                String screenVideo = this.project.getLayers().getScreenVideo();
                Intrinsics.checkNotNull(screenVideo);
                screenExtractor = new VideoFrameExtractor(new File(this.projectDir, screenVideo), handler);
                screenExtractor.start();
                // If the facecam file disappears after the first check, this is null and the
                // export goes on without the overlay.
                File facecamFile2 = getFacecamFile();
                if (facecamFile2 != null) {
                    VideoFrameExtractor videoFrameExtractor = new VideoFrameExtractor(facecamFile2, handler);
                    videoFrameExtractor.start();
                    facecamExtractor = videoFrameExtractor;
                }
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                long durationUs = this.project.getDurationMs() * 1000;
                while (true) {
                    Long frameTime = screenExtractor.nextFrame();
                    if (frameTime == null) {
                        break;
                    }
                    long frameTimeUs = frameTime.longValue();
                    // Let the facecam catch up to the screen frame's time
                    if (facecamExtractor != null) {
                        // Stops once the facecam reaches the screen time or runs out of frames.
                        while (facecamExtractor.lastFrameTimeUs < frameTimeUs && facecamExtractor.nextFrame() != null) {
                        }
                    }
                    GLES20.glViewport(0, 0, this.outputWidth, this.outputHeight);
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                    // 16384 is the color buffer bit.
                    GLES20.glClear(16384);
                    screenExtractor.draw(frameBuffer, true, this.outputWidth, this.outputHeight, null);
                    if (facecamExtractor != null) {
                        facecamExtractor.draw(frameBuffer, false, this.outputWidth, this.outputHeight, this.edit.getFacecam());
                    }
                    // EGL takes nanoseconds: a frame at 33333 µs is stamped 33333000 ns.
                    EGLExt.eglPresentationTimeANDROID((EGLDisplay) gLContextHelper.eglDisplay, eglSurface, frameTimeUs * 1000);
                    EGL14.eglSwapBuffers((EGLDisplay) gLContextHelper.eglDisplay, eglSurface);
                    drainEncoder(mediaCodec, bufferInfo, false);
                    reportProgress(frameTimeUs, durationUs);
                }
                mediaCodec.signalEndOfInputStream();
                drainEncoder(mediaCodec, bufferInfo, true);
                // The muxer starts only once the encoder reports a format, so without video output
                // no audio is written.
                if (this.muxerStarted) {
                    int audioTrack = this.audioTrack;
                    if (audioTrack >= 0 && this.audioFile != null) {
                        copyAudioSamples(this.audioFile, audioTrack);
                    }
                }
                this.progressListener.a(Float.valueOf(1.0f));
            } finally {
                // Each release is guarded on its own so one failure does not skip the rest.
                if (screenExtractor != null) {
                    try {
                        screenExtractor.release();
                    } catch (Exception ignored) {
                    }
                }
                if (facecamExtractor != null) {
                    try {
                        facecamExtractor.release();
                    } catch (Exception ignored) {
                    }
                }
                if (mediaCodec != null) {
                    try {
                        mediaCodec.stop();
                    } catch (Exception ignored) {
                    }
                }
                if (mediaCodec != null) {
                    try {
                        mediaCodec.release();
                    } catch (Exception ignored) {
                    }
                }
                try {
                    frameBuffer.release();
                } catch (Exception ignored) {
                }
                try {
                    gLContextHelper.release();
                } catch (Exception ignored) {
                }
                try {
                    HandlerThread frameThread = this.frameThread;
                    if (frameThread != null) {
                        frameThread.quitSafely();
                    }
                } catch (Exception ignored) {
                }
                // MediaMuxer.stop fails unless start was called, hence the check.
                if (this.muxerStarted) {
                    try {
                        this.muxer.stop();
                    } catch (Exception e) {
                        Log.w("ProjectExporter", "muxer stop", e);
                    }
                }
            }
        } else {
            // No facecam: copy the screen video samples as they are
            MediaExtractor mediaExtractor = new MediaExtractor();
            try {
                String screenVideo2 = this.project.getLayers().getScreenVideo();
                Intrinsics.checkNotNull(screenVideo2);
                mediaExtractor.setDataSource(new File(this.projectDir, screenVideo2).getAbsolutePath());
                int trackCount = mediaExtractor.getTrackCount();
                int trackIndex = 0;
                while (true) {
                    if (trackIndex >= trackCount) {
                        trackIndex = -1;
                        break;
                    }
                    MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
                    String string = trackFormat.getString("mime");
                    if (string != null && n7.m_2.g0(string, "video/", false)) {
                        this.videoTrack = this.muxer.addTrack(trackFormat);
                        break;
                    }
                    trackIndex++;
                }
                // Thrown before the muxer starts, so the finally block does not stop it.
                if (trackIndex < 0) {
                    throw new IllegalStateException("no video track to copy");
                }
                this.audioTrack = this.audioFile != null ? addAudioTrack(this.audioFile) : -1;
                this.muxer.start();
                this.muxerStarted = true;
                mediaExtractor.selectTrack(trackIndex);
                // Each video sample must fit in this 2 MiB buffer.
                ByteBuffer allocate = ByteBuffer.allocate(2097152);
                MediaCodec.BufferInfo bufferInfo2 = new MediaCodec.BufferInfo();
                long durationUs2 = this.project.getDurationMs() * 1000;
                while (true) {
                    int readSampleData = mediaExtractor.readSampleData(allocate, 0);
                    if (readSampleData < 0) {
                        break;
                    }
                    bufferInfo2.set(0, readSampleData, mediaExtractor.getSampleTime(), mediaExtractor.getSampleFlags());
                    this.muxer.writeSampleData(this.videoTrack, allocate, bufferInfo2);
                    reportProgress(mediaExtractor.getSampleTime(), durationUs2);
                    mediaExtractor.advance();
                }
                // Audio is written only after every video sample, in both export paths.
                int audioTrack = this.audioTrack;
                if (audioTrack >= 0 && this.audioFile != null) {
                    copyAudioSamples(this.audioFile, audioTrack);
                }
                this.progressListener.a(Float.valueOf(1.0f));
            } finally {
                mediaExtractor.release();
                if (this.muxerStarted) {
                    try {
                        this.muxer.stop();
                    } catch (Exception e) {
                        Log.w("ProjectExporter", "muxer stop", e);
                    }
                }
            }
        }
    }
}
