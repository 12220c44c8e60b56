/*
 * Turns an edited project into an MP4. The static export checks the screen layer, creates the
 * output entry and mixes the audio layers into a temporary AAC file; it then wraps a MediaMuxer on
 * that entry in an instance and runs its export. The instance either copies the screen video
 * samples as they are or, when a visible facecam file exists, re-encodes frames drawn through EGL
 * into an AVC encoder surface. In both paths every track is added before the muxer starts, and
 * video is written before the mixed audio. muxerStarted, videoTrack and audioTrack carry that
 * state between drainEncoder, addAudioTrack and the final stop.
 */
package app.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.core.ContextHolder;
import app.render.ExportRenderer;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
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

import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.recordings.OutputFileCreator;

import com.lordavio.gamescreenrecorderpro.project.Project;
import com.lordavio.gamescreenrecorderpro.project.ProjectEdit;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class ProjectExporter {
    /**
     * Background thread whose Looper backs the Handler given to both frame extractors; it is set
     * in the facecam path and quit in that path's finally block.
     */
    public HandlerThread frameThread;
    /**
     * Set once muxer.start has run. It stops tracks from being added twice, keeps video from being
     * written before start, and lets stop run only on a muxer that started.
     */
    public boolean muxerStarted;
    /**
     * Cache for getVideoFormat; it stays null while no video track has been found, so a failed
     * lookup is retried.
     */
    public MediaFormat videoFormat;
    public final File projectDir;
    public final Project project;
    public final ProjectEdit edit;
    /**
     * Owned by the caller: the static export creates and releases it, while this instance only
     * adds tracks, starts, writes and stops it.
     */
    public final MediaMuxer muxer;
    /**
     * Temporary mixed AAC file, or null when mixAudio produced no audio; null means no audio track
     * is added.
     */
    public final File audioFile;
    public final Function1 progressListener;
    /**
     * The output size comes from the project, not from the source video, and is used for the
     * encoder format, the viewport and drawFrame.
     */
    public final int outputWidth;
    public final int outputHeight;
    /**
     * Last whole percent sent to the listener; it starts at -1 so the first report, even at 0
     * percent, is sent.
     */
    public int lastProgress;
    /**
     * Muxer track indices stay -1 until addTrack assigns them; audioTrack also stays -1 when there
     * is no audio file or its track could not be added.
     */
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
        this.lastProgress = -1;
        this.videoTrack = -1;
        this.audioTrack = -1;
    }

    /**
     * Exports the project with the given edit into a new MediaStore video (as the recordings are
     * saved): game and mic layers mixed with their effective gains into a temporary AAC file in the
     * project folder, then the screen layer, composited with the facecam where it is shown. Sets
     * exportedAt on success. Returns ExportSuccess or ExportError; progress goes to progressListener.
     */
    public static ExportOutcome export(Application application, Project project, ProjectEdit edit, Function1 progressListener) {
        // The screen layer is required; the game, mic and facecam layers are optional and are
        // handled later.
        File projectDir = ProjectStore.getProjectDir(application, project.getId());
        String screenVideo = project.getLayers().getScreenVideo();
        if (screenVideo == null || !new File(projectDir, screenVideo).exists()) {
            return new ExportError("The screen recording of this project is missing");
        }
        String displayName = project.getName() + ".mp4";
        Uri uri = null;
        // Fixed temporary name inside the project folder, deleted in the finally block whether the
        // export succeeds or fails.
        File audioFile = new File(projectDir, "export_audio.m4a");
        try {
            uri = OutputFileCreator.createOutputUri(application, displayName);
            // A null URI means no output entry exists yet, so there is nothing to delete.
            if (uri == null) {
                return new ExportError("Could not create the output file");
            }
            // Mixing runs before the muxer is opened; false means no layer is heard and the video
            // gets no audio track.
            boolean hasAudio = mixAudio(projectDir, project, edit, audioFile);
            // The descriptor is opened read-write on the output URI and closed by
            // try-with-resources after the muxer has been released.
            try (ParcelFileDescriptor descriptor = application.getContentResolver().openFileDescriptor(uri, "rw")) {
                MediaMuxer muxer = new MediaMuxer(descriptor.getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                try {
                    new ProjectExporter(projectDir, project, edit, muxer, hasAudio ? audioFile : null, progressListener).export();
                } finally {
                    // Released even when export throws; by then the instance export has already
                    // stopped the muxer if it was started.
                    muxer.release();
                }
            }
            // Clearing is_pending makes the finished entry visible in MediaStore; this runs only
            // after the whole export returned without an exception.
            ContentValues values = new ContentValues();
            values.put("is_pending", 0);
            application.getContentResolver().update(uri, values, null, null);
            // The saved copy keeps every project field but takes the exported edit, and the
            // current time goes in the two trailing arguments.
            ProjectStore.saveProject(application, project.copy(project.getId(), project.getName(), project.getCreatedAt(),
                    project.getDurationMs(), project.getWidth(), project.getHeight(), project.getLayers(), edit,
                    System.currentTimeMillis(), System.currentTimeMillis()));
            return new ExportSuccess(uri, displayName);
        } catch (Exception e) {
            Log.w("ProjectExporter", "export failed", e);
            if (uri != null) {
                try {
                    application.getContentResolver().delete(uri, null, null);
                } catch (Exception ignored) {
                }
            }
            String message = e.getMessage();
            // An exception without a message is reported by its class name, e.g.
            // "IllegalStateException".
            return new ExportError(message == null ? e.getClass().getSimpleName() : message);
        } finally {
            audioFile.delete();
        }
    }

    /**
     * Decodes the game and mic layers, mixes them 16-bit sample by sample with the effective gains
     * (a muted or missing layer adds nothing) and encodes the mix as AAC into audioFile. Returns
     * false, writing nothing, when no layer is heard.
     */
    public static boolean mixAudio(File projectDir, Project project, ProjectEdit edit, File audioFile) throws IOException {
        // A decoder is opened only for a layer whose effective gain is above zero, so a muted
        // layer is never read; openDecoder also returns null for a missing file.
        AudioDecoder game = edit.effectiveGameGain() > 0f ? openDecoder(projectDir, project.getLayers().getGameAudio()) : null;
        AudioDecoder mic = edit.effectiveMicGain() > 0f ? openDecoder(projectDir, project.getLayers().getMicAudio()) : null;
        // Returning here skips the encoder entirely, so the caller hands a null audio file to the
        // instance.
        if (game == null && mic == null) {
            return false;
        }
        MediaCodec encoder = null;
        MediaMuxer muxer = null;
        try {
            // A missing layer counts as one channel so the max below picks the other layer's
            // count; a mono game layer with a stereo mic gives 2 channels.
            int gameChannels = game != null ? channelCount(game) : 1;
            int micChannels = mic != null ? channelCount(mic) : 1;
            int channels = Math.max(gameChannels, micChannels);
            // The game layer's rate is used whenever that layer is open, otherwise the mic's; this
            // rate also drives the timestamps below.
            int sampleRate = game != null ? sampleRate(game) : sampleRate(mic);
            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            // Stereo or more is encoded at 128000 bit/s, mono at 64000.
            format.setInteger(MediaFormat.KEY_BIT_RATE, channels > 1 ? 128000 : 64000);
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 32768);
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();
            muxer = new MediaMuxer(audioFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Mixing works in blocks of at most 1024 frames; each layer's buffer holds one block
            // in that layer's own channel layout.
            int frames = 1024;
            short[] gameBuffer = new short[frames * gameChannels];
            short[] micBuffer = new short[frames * micChannels];
            long framesWritten = 0;
            int track = -1;
            boolean inputDone = false;
            while (true) {
                if (!inputDone) {
                    // Input and output are handled in the same loop with 10 ms waits, so encoded
                    // output is drained while input is still being fed.
                    int index = encoder.dequeueInputBuffer(10000L);
                    if (index >= 0) {
                        ByteBuffer input = encoder.getInputBuffer(index);
                        // Frames are capped by the input buffer at 2 bytes per channel per frame,
                        // so a 4096-byte buffer with 2 channels fits 1024 frames.
                        int capacityFrames = Math.min(frames, input.capacity() / (2 * channels));
                        // readSamples is asked for whole frames, and the count it returns is
                        // divided back into frames for each layer.
                        int gameFrames = game != null ? game.readSamples(gameBuffer, capacityFrames * gameChannels) / gameChannels : 0;
                        int micFrames = mic != null ? mic.readSamples(micBuffer, capacityFrames * micChannels) / micChannels : 0;
                        // The longer layer sets the block length; past the shorter layer's end
                        // only the longer one contributes.
                        int count = Math.max(gameFrames, micFrames);
                        // Timestamps come from the frames queued so far, e.g. 1024 frames at 48000
                        // Hz give 21333 µs for the next block.
                        long timeUs = framesWritten * 1000000L / sampleRate;
                        // End of stream is signalled with an empty buffer, only once both layers
                        // return no frames.
                        if (count == 0) {
                            encoder.queueInputBuffer(index, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            input.clear();
                            // Samples are written as 16-bit values in native byte order,
                            // interleaved channel by channel.
                            ShortBuffer pcm = input.order(ByteOrder.nativeOrder()).asShortBuffer();
                            for (int f = 0; f < count; f++) {
                                for (int c = 0; c < channels; c++) {
                                    float value = 0f;
                                    // Each output channel takes the matching source channel, or
                                    // the source's last channel when it has fewer; with stereo
                                    // output and a mono mic, both channels take mic sample f.
                                    if (f < gameFrames) {
                                        value += gameBuffer[f * gameChannels + Math.min(c, gameChannels - 1)] * edit.effectiveGameGain();
                                    }
                                    if (f < micFrames) {
                                        value += micBuffer[f * micChannels + Math.min(c, micChannels - 1)] * edit.effectiveMicGain();
                                    }
                                    // The sum is rounded and clamped to the 16-bit range, e.g.
                                    // 30000 plus 10000 at gain 1 gives 32767.
                                    pcm.put((short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(value))));
                                }
                            }
                            // The size is in bytes: count frames times channels times 2.
                            encoder.queueInputBuffer(index, 0, count * channels * 2, timeUs, 0);
                            framesWritten += count;
                        }
                    }
                }
                int out = encoder.dequeueOutputBuffer(info, 10000L);
                // The track is added and the muxer started on the format report, before any sample
                // is written.
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    track = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                } else if (out >= 0) {
                    ByteBuffer output = encoder.getOutputBuffer(out);
                    // Codec config buffers, and samples that arrive before the track exists, are
                    // skipped; the buffer window is narrowed to the reported bytes.
                    if (output != null && info.size > 0 && track >= 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        output.position(info.offset);
                        output.limit(info.offset + info.size);
                        muxer.writeSampleData(track, output, info);
                    }
                    encoder.releaseOutputBuffer(out, false);
                    // The loop ends only when the encoder passes the end-of-stream flag back out.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
            // No format was ever reported, so the muxer never started and there is nothing to
            // stop.
            if (track < 0) {
                return false;
            }
            // Stop finalizes the MP4; the release in the finally block follows it.
            muxer.stop();
            return true;
        } finally {
            // The decoders, encoder and muxer are released on every exit, including exceptions;
            // errors from the encoder and muxer here are ignored.
            if (game != null) {
                game.close();
            }
            if (mic != null) {
                mic.close();
            }
            if (encoder != null) {
                try {
                    encoder.stop();
                    encoder.release();
                } catch (Exception ignored) {
                }
            }
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** A decoder for the first audio track of a layer file, or null when there is no such file or track. */
    public static AudioDecoder openDecoder(File projectDir, String layer) throws IOException {
        // A null name or a missing file gives no decoder, and the caller treats that layer as
        // silent.
        if (layer == null || !new File(projectDir, layer).exists()) {
            return null;
        }
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(new File(projectDir, layer).getAbsolutePath());
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            // Only the first track whose MIME starts with audio/ is used; later tracks are
            // ignored.
            if (mime != null && mime.startsWith("audio/")) {
                extractor.selectTrack(i);
                MediaCodec decoder = MediaCodec.createDecoderByType(mime);
                // No output surface is given, so decoded audio comes out in ByteBuffers.
                decoder.configure(format, null, null, 0);
                decoder.start();
                return new AudioDecoder(extractor, decoder, i);
            }
        }
        // The extractor is released here only when no audio track was found; otherwise the
        // AudioDecoder holds it.
        extractor.release();
        return null;
    }

    /**
     * Channel count from the container's track format, or 1 when the key is absent.
     */
    private static int channelCount(AudioDecoder decoder) {
        MediaFormat format = decoder.extractor.getTrackFormat(decoder.trackIndex);
        return format.containsKey(MediaFormat.KEY_CHANNEL_COUNT) ? format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) : 1;
    }

    /**
     * Sample rate from the track format, or 48000 when the key is absent.
     */
    private static int sampleRate(AudioDecoder decoder) {
        MediaFormat format = decoder.extractor.getTrackFormat(decoder.trackIndex);
        return format.containsKey(MediaFormat.KEY_SAMPLE_RATE) ? format.getInteger(MediaFormat.KEY_SAMPLE_RATE) : 48000;
    }

    /**
     * Adds the format of the file's first audio track to the muxer and returns the new track
     * index, or -1 when there is no such track or reading fails. It must run before muxer.start,
     * which is why both export paths call it just before starting. The extractor only reads the
     * format and is released on every path.
     */
    public final int addAudioTrack(File file) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(file.getAbsolutePath());
            int trackCount = mediaExtractor.getTrackCount();
            for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
                String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                if (mime != null && kotlin.text.StringsKt.startsWith(mime, "audio/", false)) {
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

    /**
     * Writes every sample of the file's first audio track into the given muxer track after the
     * video is done. A read or write error is logged and ends the copy, leaving the audio shorter
     * without failing the export.
     */
    public final void copyAudioSamples(File file, int trackIndex) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(file.getAbsolutePath());
            int trackCount = mediaExtractor.getTrackCount();
            int sourceTrack = 0;
            while (true) {
                if (sourceTrack >= trackCount) {
                    sourceTrack = -1;
                    break;
                }
                String mime = mediaExtractor.getTrackFormat(sourceTrack).getString(MediaFormat.KEY_MIME);
                if (mime != null && kotlin.text.StringsKt.startsWith(mime, "audio/", false)) {
                    break;
                }
                sourceTrack++;
            }
            if (sourceTrack < 0) {
                return;
            }
            mediaExtractor.selectTrack(sourceTrack);
            // One buffer is reused for every sample, read at offset 0 each time.
            ByteBuffer buffer = ByteBuffer.allocate(262144);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            while (true) {
                int sampleSize = mediaExtractor.readSampleData(buffer, 0);
                // A negative size marks the end of the track and ends the copy.
                if (sampleSize < 0) {
                    return;
                }
                // Shift audio earlier by a fixed offset, never before zero
                long sampleTimeUs = mediaExtractor.getSampleTime() - 42666L;
                // A sample at 100000 µs is written at 57334 µs; one at 20000 µs becomes 0.
                if (sampleTimeUs < 0L) {
                    sampleTimeUs = 0L;
                }
                bufferInfo.set(0, sampleSize, sampleTimeUs, mediaExtractor.getSampleFlags());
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
     * Moves finished encoder output into the muxer. With endOfStream false it polls without
     * waiting and returns as soon as no output is ready, so the frame loop is not held up. With
     * true it waits 10 ms per try and loops until a buffer carries the end-of-stream flag. Other
     * negative status codes simply loop again.
     */
    public final void drainEncoder(MediaCodec mediaCodec, MediaCodec.BufferInfo bufferInfo, boolean endOfStream) {
        while (true) {
            int outputIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, endOfStream ? 10000L : 0L);
            if (outputIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                MediaMuxer mediaMuxer = this.muxer;
                // On a format change, tracks are added and the muxer started once
                if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    if (!this.muxerStarted) {
                        MediaFormat outputFormat = mediaCodec.getOutputFormat();
                        // The video and audio tracks are added together here so the audio track
                        // exists before start; the muxer takes no new tracks afterwards.
                        this.videoTrack = mediaMuxer.addTrack(outputFormat);
                        File file = this.audioFile;
                        this.audioTrack = file != null ? addAudioTrack(file) : -1;
                        mediaMuxer.start();
                        this.muxerStarted = true;
                    }
                } else if (outputIndex >= 0) {
                    ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outputIndex);
                    // Codec config data is not written as a sample
                    if (outputBuffer != null && bufferInfo.size > 0 && this.muxerStarted && this.videoTrack >= 0 && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        outputBuffer.position(bufferInfo.offset);
                        outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                        mediaMuxer.writeSampleData(this.videoTrack, outputBuffer, bufferInfo);
                    }
                    // Every dequeued buffer is released, written or not, so the encoder can reuse
                    // it.
                    mediaCodec.releaseOutputBuffer(outputIndex, false);
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        return;
                    }
                }
            } else if (!endOfStream) {
                return;
            }
        }
    }

    /**
     * Returns the facecam file only when its name is set, the file exists and the edit shows the
     * facecam; null selects the plain copy path in export.
     */
    public final File getFacecamFile() {
        File file;
        String facecamVideo = this.project.getLayers().getFacecamVideo();
        if (facecamVideo != null && (file = new File(this.projectDir, facecamVideo)).exists() && this.edit.getFacecam().getVisible()) {
            return file;
        }
        return null;
    }

    /**
     * Finds and caches the format of the screen video's first video track. A read error or a
     * missing video track gives null without caching, so the next call tries again.
     */
    public final MediaFormat getVideoFormat() {
        MediaFormat videoFormat = this.videoFormat;
        if (videoFormat != null) {
            return videoFormat;
        }
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            File projectDir = this.projectDir;
            String screenVideo = this.project.getLayers().getScreenVideo();
            // A null screen name throws here, and the catch below turns that into a null result.
            Intrinsics.checkNotNull(screenVideo);
            mediaExtractor.setDataSource(new File(projectDir, screenVideo).getAbsolutePath());
            kotlin.ranges.IntRange tracks = kotlin.ranges.RangesKt.until(0, mediaExtractor.getTrackCount());
            ArrayList<MediaFormat> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tracks, 10));
            kotlin.collections.IntIterator it = tracks.iterator();
            while (it.hasNext()) {
                destination.add(mediaExtractor.getTrackFormat(it.nextInt()));
            }
            Iterator<MediaFormat> it2 = destination.iterator();
            MediaFormat mediaFormat = null;
            while (it2.hasNext()) {
                MediaFormat next = it2.next();
                String mime = next.getString(MediaFormat.KEY_MIME);
                if (mime != null && kotlin.text.StringsKt.startsWith(mime, "video/", false)) {
                    mediaFormat = next;
                    break;
                }
            }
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

    /**
     * Sends the fraction of position over duration, clamped to 0..1, but only when the whole
     * percent changes. For example, 1500000 of 3000000 µs sends 0.5 (50 percent), and later frames
     * up to 1529999 µs send nothing more. A zero or negative duration sends nothing.
     */
    public final void reportProgress(long positionUs, long durationUs) {
        if (durationUs > 0) {
            float fraction = kotlin.ranges.RangesKt.coerceIn(((float) positionUs) / ((float) durationUs), 0.0f, 1.0f);
            int percent = (int) (100 * fraction);
            if (percent != this.lastProgress) {
                this.lastProgress = percent;
                this.progressListener.invoke(Float.valueOf(fraction));
            }
        }
    }

    /**
     * Writes video and audio into the muxer and stops it: the facecam path re-encodes, while the
     * other path copies samples unchanged. Exceptions propagate to the static export, which turns
     * them into an error result.
     */
    public final void export() throws IOException, InterruptedException {
        File facecamFile = getFacecamFile();
        if (facecamFile != null) {
            // Facecam overlay: re-encode by drawing both videos into the encoder's input surface
            ContextHolder egl = new ContextHolder(9);
            ExportRenderer renderer = new ExportRenderer();
            VideoFrameExtractor screenExtractor = null;
            VideoFrameExtractor facecamExtractor = null;
            MediaCodec mediaCodec = null;
            Surface inputSurface = null;
            try {
                // An AVC encoder at the project's output size, fed through a surface instead of
                // byte buffers.
                MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, this.outputWidth, this.outputHeight);
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                int bitrate;
                MediaFormat videoFormat = getVideoFormat();
                if (videoFormat != null) {
                    // The source bitrate is reused when it is present and positive; otherwise the
                    // bitrate is chosen by output pixel count.
                    Integer sourceBitrate = videoFormat.containsKey(MediaFormat.KEY_BIT_RATE) ? Integer.valueOf(videoFormat.getInteger(MediaFormat.KEY_BIT_RATE)) : null;
                    if (sourceBitrate != null) {
                        Integer positive = sourceBitrate.intValue() > 0 ? sourceBitrate : null;
                        if (positive != null) {
                            bitrate = positive.intValue();
                        } else {
                            long pixels = (long) this.outputHeight * this.outputWidth;
                            // For example, 1280 by 720 is 921600 pixels and gets 8000000; 1920 by
                            // 1080 is 2073600 pixels and gets 12000000; smaller sizes get 5000000.
                            bitrate = pixels >= 2073600 ? 12000000 : pixels >= 921600 ? 8000000 : 5000000;
                        }
                    } else {
                        long fallbackPixels = (long) this.outputHeight * this.outputWidth;
                        bitrate = fallbackPixels >= 2073600 ? 12000000 : fallbackPixels >= 921600 ? 8000000 : 5000000;
                    }
                } else {
                    long defaultPixels = (long) this.outputHeight * this.outputWidth;
                    bitrate = defaultPixels >= 2073600 ? 12000000 : defaultPixels >= 921600 ? 8000000 : 5000000;
                }
                format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
                int frameRate;
                // Served from the cache filled by the call above when a video track was found.
                MediaFormat sourceFormat = getVideoFormat();
                if (sourceFormat != null) {
                    Integer sourceFrameRate = sourceFormat.containsKey(MediaFormat.KEY_FRAME_RATE) ? Integer.valueOf(sourceFormat.getInteger(MediaFormat.KEY_FRAME_RATE)) : null;
                    if (sourceFrameRate != null) {
                        // The source frame rate is clamped to 1..120, or 30 is used when it is
                        // missing.
                        frameRate = kotlin.ranges.RangesKt.coerceIn((int) sourceFrameRate, 1, 120);
                    } else {
                        frameRate = 30;
                    }
                } else {
                    frameRate = 30;
                }
                format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
                // One key frame every 2 seconds.
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);
                mediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                // CONFIGURE_FLAG_ENCODE configures the codec as an encoder. The input surface must be created
                // after configure and before start.
                mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                inputSurface = mediaCodec.createInputSurface();
                mediaCodec.start();
                egl.initEgl();
                // Window surface over the encoder input; each frame swapped into it becomes
                // encoder input.
                EGLSurface eglSurface = egl.createWindowSurface(inputSurface);
                // The EGL surface wraps the encoder input, so the context must be current before
                // renderer.setup and every draw.
                egl.makeCurrent(eglSurface);
                renderer.setup();
                // Both extractors are given a Handler on this thread.
                HandlerThread thread = new HandlerThread("ExportFrames");
                thread.start();
                this.frameThread = thread;
                HandlerThread frameThread = this.frameThread;
                Intrinsics.checkNotNull(frameThread);
                Handler handler = new Handler(frameThread.getLooper());
                String screenVideo = this.project.getLayers().getScreenVideo();
                Intrinsics.checkNotNull(screenVideo);
                screenExtractor = new VideoFrameExtractor(new File(this.projectDir, screenVideo), handler);
                screenExtractor.open();
                // Checked again with the same conditions; facecamExtractor stays null if the file
                // is no longer usable.
                File currentFacecamFile = getFacecamFile();
                if (currentFacecamFile != null) {
                    VideoFrameExtractor extractor = new VideoFrameExtractor(currentFacecamFile, handler);
                    extractor.open();
                    facecamExtractor = extractor;
                }
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                // Project duration in µs for progress, e.g. 10000 ms gives 10000000.
                long durationUs = this.project.getDurationMs() * 1000;
                while (true) {
                    // The screen video drives the loop, with one output frame per screen frame;
                    // the loop ends when no screen frame is left.
                    Long frameTime = screenExtractor.nextFrameTimeUs();
                    if (frameTime == null) {
                        break;
                    }
                    long frameTimeUs = frameTime.longValue();
                    // Let the facecam catch up to the screen frame's time
                    if (facecamExtractor != null) {
                        // Advances the facecam until its last frame is at or after the screen
                        // frame's time, or until it runs out.
                        while (facecamExtractor.lastPresentationTimeUs < frameTimeUs && facecamExtractor.nextFrameTimeUs() != null) {
                        }
                    }
                    // Each output frame starts from black; the screen is drawn first and the
                    // facecam on top of it with the edit's facecam settings.
                    GLES20.glViewport(0, 0, this.outputWidth, this.outputHeight);
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    screenExtractor.drawFrame(renderer, true, this.outputWidth, this.outputHeight, null);
                    if (facecamExtractor != null) {
                        facecamExtractor.drawFrame(renderer, false, this.outputWidth, this.outputHeight, this.edit.getFacecam());
                    }
                    // EGL takes nanoseconds, so 33333 µs becomes 33333000 ns; this sets the
                    // encoded frame's timestamp.
                    EGLExt.eglPresentationTimeANDROID((EGLDisplay) egl.primary, eglSurface, frameTimeUs * 1000);
                    EGL14.eglSwapBuffers((EGLDisplay) egl.primary, eglSurface);
                    // A non-blocking drain after each frame keeps encoder output moving while
                    // frames are fed.
                    drainEncoder(mediaCodec, bufferInfo, false);
                    reportProgress(frameTimeUs, durationUs);
                }
                // After the last frame, end of input is signalled through the surface, and the
                // blocking drain waits for the end-of-stream buffer.
                mediaCodec.signalEndOfInputStream();
                drainEncoder(mediaCodec, bufferInfo, true);
                // Audio is copied only when the encoder reported a format, since only then was the
                // audio track added and the muxer started.
                if (this.muxerStarted) {
                    int audioTrack = this.audioTrack;
                    if (audioTrack >= 0 && this.audioFile != null) {
                        copyAudioSamples(this.audioFile, audioTrack);
                    }
                }
                // A final report of 1.0 is sent, whatever percent went out last.
                this.progressListener.invoke(Float.valueOf(1.0f));
            } finally {
                // Each release is guarded so one failure does not skip the rest; only a failing
                // muxer stop is rethrown.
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
                    renderer.release();
                } catch (Exception ignored) {
                }
                try {
                    egl.releaseEgl();
                } catch (Exception ignored) {
                }
                if (inputSurface != null) {
                    inputSurface.release();
                }
                try {
                    HandlerThread frameThread = this.frameThread;
                    if (frameThread != null) {
                        frameThread.quitSafely();
                    }
                } catch (Exception ignored) {
                }
                // Stop runs only after a start, because stopping a muxer that never started would
                // throw.
                if (this.muxerStarted) {
                    try {
                        this.muxer.stop();
                    } catch (Exception e) {
                        Log.w("ProjectExporter", "muxer stop", e);
                        throw e;
                    }
                }
            }
        } else {
            // No facecam: copy the screen video samples as they are
            MediaExtractor mediaExtractor = new MediaExtractor();
            try {
                String screenVideoName = this.project.getLayers().getScreenVideo();
                Intrinsics.checkNotNull(screenVideoName);
                mediaExtractor.setDataSource(new File(this.projectDir, screenVideoName).getAbsolutePath());
                int trackCount = mediaExtractor.getTrackCount();
                int trackIndex = 0;
                while (true) {
                    if (trackIndex >= trackCount) {
                        trackIndex = -1;
                        break;
                    }
                    MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
                    String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                    // The first video track is copied with its own format and is not re-encoded,
                    // so the output keeps the source's size and bitrate.
                    if (mime != null && kotlin.text.StringsKt.startsWith(mime, "video/", false)) {
                        this.videoTrack = this.muxer.addTrack(trackFormat);
                        break;
                    }
                    trackIndex++;
                }
                if (trackIndex < 0) {
                    // Without a video track the export fails, and the static export reports this
                    // message.
                    throw new IllegalStateException("no video track to copy");
                }
                // The audio track is added before start, because the muxer accepts no tracks
                // afterwards.
                this.audioTrack = this.audioFile != null ? addAudioTrack(this.audioFile) : -1;
                this.muxer.start();
                this.muxerStarted = true;
                mediaExtractor.selectTrack(trackIndex);
                // A 2097152-byte buffer is reused for every video sample at offset 0.
                ByteBuffer buffer = ByteBuffer.allocate(2097152);
                MediaCodec.BufferInfo sampleInfo = new MediaCodec.BufferInfo();
                long copyDurationUs = this.project.getDurationMs() * 1000;
                while (true) {
                    int sampleSize = mediaExtractor.readSampleData(buffer, 0);
                    if (sampleSize < 0) {
                        break;
                    }
                    // Sample times and flags, key frame marks included, are kept unchanged.
                    sampleInfo.set(0, sampleSize, mediaExtractor.getSampleTime(), mediaExtractor.getSampleFlags());
                    this.muxer.writeSampleData(this.videoTrack, buffer, sampleInfo);
                    reportProgress(mediaExtractor.getSampleTime(), copyDurationUs);
                    mediaExtractor.advance();
                }
                // Audio is appended after all video samples.
                int audioTrack = this.audioTrack;
                if (audioTrack >= 0 && this.audioFile != null) {
                    copyAudioSamples(this.audioFile, audioTrack);
                }
                this.progressListener.invoke(Float.valueOf(1.0f));
            } finally {
                // The extractor is released first; then the muxer is stopped if it started, and a
                // failed stop is logged and rethrown so the export fails.
                mediaExtractor.release();
                if (this.muxerStarted) {
                    try {
                        this.muxer.stop();
                    } catch (Exception e) {
                        Log.w("ProjectExporter", "muxer stop", e);
                        throw e;
                    }
                }
            }
        }
    }
}
