/*
 * Records a screen capture and its audio into one muxed file, running the video drain, up to two
 * PCM capture loops, a mix-and-encode loop and an audio drain on separate threads that share this
 * instance's volatile flags. The codecs, AudioRecords, rings and muxer are public fields that must
 * be assigned before start(), which starts them and launches the threads. Capture threads fill
 * per-source rings, and the mix thread reads both rings, mixes them, and queues PCM to the audio
 * encoder, padding or dropping audio to keep it within about 150 ms of wall-clock time minus
 * pauses. Both drain threads add their tracks and start the muxer under muxerLock, buffering early
 * samples until every expected track exists. stop() clears recording, signals video end-of-stream,
 * joins the threads and stops the codecs and muxer, after which releaseAll() frees them.
 */
package app.capture.encoder;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.util.Log;
import android.view.Surface;

import app.editor.AudioLayerWriter;
import app.recording.ActionFunction;
import com.lordavio.gamescreenrecorderpro.R;
import kotlin.jvm.functions.Function1;

import java.io.FileDescriptor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * One recording's encoder + mic/internal audio pipeline. Owns the video {@link MediaCodec}
 * (surface input), an audio encoder, a {@link MediaMuxer}, capture of internal game audio (via
 * {@link AudioPlaybackCaptureConfiguration}) and of the microphone, sample-level audio mixing,
 * and A/V drift correction.
 *
 * <p>Threading model: a dedicated VideoDrain thread dequeues/writes video frames; separate
 * InternalCapture and MicCapture threads land audio in per-source {@link SpanBuffer} rings; an
 * AudioMixEncode thread pulls from the rings, mixes, and pushes PCM to the audio encoder; an
 * AudioDrain thread writes the encoded audio to the muxer. The audio threads exit once
 * {@link #recording} is cleared and their sources are drained.
 */
public final class EncoderPipeline {

    private static final String TAG = "EncoderPipeline";

    public final MediaProjection projection;
    public final ActionFunction silenceListener;
    public final AudioLayerWriter internalLayer; // fed the same PCM as the internal ring
    public final AudioLayerWriter micLayer;      // fed the same PCM as the mic ring
    public final Function1 onError;

    public MediaCodec videoEncoder;
    public MediaCodec audioEncoder;
    public Surface inputSurface;
    public MediaMuxer muxer;

    public AudioRecord internalRecord;
    public AudioRecord micRecord;

    // Per-source PCM rings (capture → mix).
    public SpanBuffer internalRing;
    public SpanBuffer micRing;
    public SpanBuffer mixRing; // mixed PCM → audio encoder

    /**
     * Cleared by stop(). Capture loops end on it, the mix loop ends once it is false and both
     * rings are empty, and the drain loops keep going past it until deadlineNs.
     */
    public volatile boolean recording;
    /**
     * A System.nanoTime() value. It stays Long.MAX_VALUE while recording so the drain loops cannot
     * time out before stop() sets a real deadline.
     */
    public volatile long deadlineNs = Long.MAX_VALUE;
    /**
     * Set only by stop(), after signalEndOfInputStream returns normally or when there is no video
     * encoder. If it stays false, the drain deadline collapses to the current time.
     */
    public volatile boolean eosSignalled;
    /**
     * Set by stop() after the capture and EOS steps. It lets the audio drain return once the
     * encoder has gone idle and the mix thread has ended.
     */
    public volatile boolean stopping;
    /**
     * When true, stop() skips video end-of-stream signalling, so eosSignalled stays false and the
     * drains get no grace period.
     */
    public volatile boolean failureReported;
    // True once each AudioRecord actually started (non-null); independent of whether its ring has data (a silent MIC stays non-null).
    public volatile boolean internalActive;
    public volatile boolean micActive;

    // --- muxer start race (guarded by muxerLock) --------------------------------------------
    // The muxer cannot be started until ALL of its tracks are added. Video and audio have separate
    // encoder threads, so video usually arrives first; its samples are buffered as PendingSample and
    // flushed once audio also arrives and the muxer is started. All of these fields are only ever
    // touched under muxerLock (the audio/video drain threads serialize through it).
    public final Object muxerLock = new Object();
    public int trackCount;                 // tracks added so far (muxerLock)
    public boolean muxerStarted;           // muxer.start() has run (muxerLock)
    /**
     * Indices returned by addTrack on INFO_OUTPUT_FORMAT_CHANGED. They stay -1 until then, which
     * is why writes are gated on muxerStarted rather than on these values.
     */
    public int videoTrackIndex = -1;
    public int audioTrackIndex = -1;

    /**
     * Copies of encoded samples produced before muxer start, kept in arrival order. Guarded by
     * muxerLock.
     */
    public final ArrayList<PendingSample> pendingSamples = new ArrayList<>();
    /**
     * Sum of info.size over pendingSamples; it is reset to 0 when they are flushed.
     */
    public long pendingBytes;
    /**
     * Ensures the overflow error is logged once; start() does not reset it.
     */
    public boolean pendingOverflowWarned;
    /**
     * 8 * 1024 * 1024 = 8,388,608 bytes of buffered samples at most.
     */
    private static final int PENDING_LIMIT_BYTES = 8 * 1024 * 1024;

    /**
     * While true, capture loops discard what they read and the mix loop idles. resume() clears it.
     */
    public volatile boolean paused;
    /**
     * resume() subtracts it from System.nanoTime() / 1_000, so whoever sets paused must record it
     * on that same microsecond clock.
     */
    public long pauseStartUs;
    /**
     * Total paused time in microseconds. It is subtracted from video PTS and from the wall-clock
     * position in drift checks. Audio PTS need no such adjustment because the sample counter does
     * not advance while paused.
     */
    public volatile long pauseOffsetUs;
    /**
     * Microseconds on the System.nanoTime() / 1_000 clock. It is the fallback audio origin when no
     * audio arrives within 500 ms.
     */
    public long startTimeUs;

    /**
     * Origin of audio PTS on the nanoTime microsecond clock, fixed when the audio clock is
     * anchored.
     */
    public long audioBaseUs;
    /**
     * Stereo frames queued to the audio encoder through computeAudioPtsUs. Its value before each
     * queue sets that buffer's PTS.
     */
    public long audioSampleCount;
    /**
     * Frames the mix loop has accounted for, used only for drift against wall-clock time. It is
     * advanced separately from audioSampleCount and is not advanced for dropped batches.
     */
    public long audioFrameCount;
    /**
     * Set once, either by the first real batch or by the 500 ms fallback; later batches never move
     * audioBaseUs.
     */
    public volatile boolean audioClockAnchored;

    // Last PTS written per track; the muxer needs increasing timestamps, so samples at or
    // before it are skipped.
    public long videoLastPtsUs = Long.MIN_VALUE;
    public long audioLastPtsUs = Long.MIN_VALUE;

    // Thread references for clean shutdown
    public Thread videoDrainThread;
    public Thread internalCaptureThread;
    public Thread micCaptureThread;
    public Thread audioMixThread;
    public Thread audioDrainThread;

    /**
     * Only the projection and callbacks are stored here; the encoders, records, rings, surface and
     * muxer stay null until the caller assigns them.
     */
    public EncoderPipeline(
        int width, int height, int bitRate, int density,
        boolean hasInternalAudio, boolean hasMicAudio,
        MediaProjection projection,
        FileDescriptor fd,
        ActionFunction silenceListener,
        AudioLayerWriter internalLayer,
        AudioLayerWriter micLayer,
        Function1 onError) {
        this.projection = projection;
        this.silenceListener = silenceListener;
        this.internalLayer = internalLayer;
        this.micLayer = micLayer;
        this.onError = onError;
    }

    // ---- Lifecycle ----

    public void start() {
        // Order matters: the audio encoder and AudioRecords are started before any thread, so the
        // first dequeues and reads find running components.
        recording = true;
        eosSignalled = false;
        stopping = false;
        failureReported = false;
        deadlineNs = Long.MAX_VALUE;
        // Same microsecond clock as audioBaseUs and pauseStartUs, so differences between them are
        // meaningful.
        startTimeUs = System.nanoTime() / 1_000;
        audioBaseUs = 0;
        audioSampleCount = 0;
        audioFrameCount = 0;
        audioClockAnchored = false;

        // Latched from the records present at start; a source that later fails keeps its flag, and
        // the mix loop's 80 ms drop check handles it instead.
        internalActive = internalRecord != null;
        micActive = micRecord != null;

        if (internalLayer != null) internalLayer.start();
        if (micLayer != null) micLayer.start();

        if (audioEncoder != null) audioEncoder.start();
        if (internalRecord != null) internalRecord.startRecording();
        if (micRecord != null) micRecord.startRecording();

        // Start video drain thread
        videoDrainThread = new Thread(new EncoderTask(this, 0), "VideoDrain");
        videoDrainThread.start();

        // Start audio capture + mix + drain threads
        if (internalRecord != null || micRecord != null) {
            // The mix and drain threads run whenever at least one record exists, and each capture
            // thread runs only for its own record.
            if (internalRecord != null) {
                internalCaptureThread = new Thread(new EncoderTask(this, 1), "InternalCapture");
                internalCaptureThread.start();
            }
            if (micRecord != null) {
                micCaptureThread = new Thread(new EncoderTask(this, 2), "MicCapture");
                micCaptureThread.start();
            }
            audioMixThread = new Thread(new EncoderTask(this, 3), "AudioMixEncode");
            audioMixThread.start();
            audioDrainThread = new Thread(new EncoderTask(this, 4), "AudioDrain");
            audioDrainThread.start();
        }
    }

    public void resume() {
        // Adds the time since pauseStartUs to pauseOffsetUs; for example, pausing at 10,000,000 µs
        // and resuming at 13,500,000 µs adds 3,500,000 µs. Calling it when not paused does
        // nothing.
        if (paused) {
            long pauseDuration = (System.nanoTime() / 1_000) - pauseStartUs;
            pauseOffsetUs += pauseDuration;
            paused = false;
            Log.d(TAG, "Resumed, total pause offset: " + pauseOffsetUs + "us");
        }
    }

    public void stop() {
        // Clearing this first ends the capture loops and lets the mix loop finish once the rings
        // drain, before EOS is signalled.
        recording = false;
        // Absolute wall-clock deadline after which the drain loops give up waiting for the end-of-stream flag.
        deadlineNs = System.nanoTime() + 2_500_000_000L;

        // 1. Stop capture
        try { if (internalRecord != null) internalRecord.stop(); } catch (Exception e) { Log.w(TAG, "internalAudioRecord stop", e); }
        // Stop failures are only logged, so the remaining shutdown steps still run.
        try { if (micRecord != null) micRecord.stop(); } catch (Exception e) { Log.w(TAG, "micAudioRecord stop", e); }

        // 2. Signal video EOS unless a task failed
        if (!failureReported) {
            // With no video encoder, eosSignalled is still set to true, so the drains keep the
            // full 2.5 s grace period.
            try { if (videoEncoder != null) videoEncoder.signalEndOfInputStream(); eosSignalled = true; } catch (Exception e) { Log.w(TAG, "signalEndOfInputStream failed", e); }
        }
        // If we could NOT signal EOS, shorten the deadline so nothing waits out the full grace period.
        if (!eosSignalled) {
            deadlineNs = System.nanoTime();
        }

        // 3. Let the audio drain exit once the mix thread is done
        stopping = true;

        // 4. Join all threads
        joinThread(videoDrainThread, "VideoDrain");
        // Each join waits up to 3 s and they run in sequence, so a fully stuck pipeline holds
        // stop() for up to 15 s; threads never created are skipped.
        joinThread(internalCaptureThread, "InternalCapture");
        joinThread(micCaptureThread, "MicCapture");
        joinThread(audioMixThread, "AudioMixEncode");
        joinThread(audioDrainThread, "AudioDrain");

        // 5. Stop layer writers
        try { if (internalLayer != null) internalLayer.stop(); } catch (Exception e) { Log.w(TAG, "gameAudioLayer stop", e); }
        // Layer writers are stopped only after the capture threads are joined, because those
        // threads write to them.
        try { if (micLayer != null) micLayer.stop(); } catch (Exception e) { Log.w(TAG, "micAudioLayer stop", e); }

        // 6. Stop muxer after all encoders are stopped
        try { if (videoEncoder != null) videoEncoder.stop(); } catch (Exception e) { Log.w(TAG, "videoEncoder stop", e); }
        try { if (audioEncoder != null) audioEncoder.stop(); } catch (Exception e) { Log.w(TAG, "audioEncoder stop", e); }
        // muxer.stop() runs only if start() ran, since MediaMuxer throws when stopped unstarted;
        // the lock keeps this from racing a drain thread's start.
        synchronized (muxerLock) {
            if (muxerStarted) {
                try { if (muxer != null) muxer.stop(); } catch (Exception e) { Log.w(TAG, "muxer stop", e); }
            }
        }
    }

    /**
     * An interrupt during the join is swallowed, and a thread still alive after 3 s is only
     * logged.
     */
    public static void joinThread(Thread t, String name) {
        if (t != null) {
            try { t.join(3_000); } catch (InterruptedException ignored) {}
            if (t.isAlive()) Log.w(TAG, name + " still running after stop");
        }
    }

    /**
     * Meant to follow stop(). The muxer is released and nulled under muxerLock, so a drain thread
     * still running returns at its next null check instead of writing to a released muxer.
     */
    public void releaseAll() {
        try { if (videoEncoder != null) videoEncoder.release(); } catch (Exception ignored) {}
        try { if (audioEncoder != null) audioEncoder.release(); } catch (Exception ignored) {}
        try { if (internalRecord != null) internalRecord.release(); } catch (Exception ignored) {}
        try { if (micRecord != null) micRecord.release(); } catch (Exception ignored) {}
        synchronized (muxerLock) {
            try { if (muxer != null) muxer.release(); } catch (Exception ignored) {}
            muxer = null;
        }
        try { if (inputSurface != null) inputSurface.release(); } catch (Exception ignored) {}
        videoEncoder = null;
        audioEncoder = null;
        internalRecord = null;
        micRecord = null;
        internalRing = null;
        micRing = null;
        mixRing = null;
    }

    // ---- AudioRecord creation ----

    public AudioRecord createInternalRecord() {
        // Captures playback of game, media and unknown usages at 48 kHz stereo 16-bit. Returns
        // null when there is no projection, when the builder throws, or when the record fails to
        // initialize.
        MediaProjection mediaProjection = projection;
        if (mediaProjection == null) return null;
        AudioPlaybackCaptureConfiguration captureConfig = new AudioPlaybackCaptureConfiguration.Builder(mediaProjection)
                .addMatchingUsage(AudioAttributes.USAGE_GAME)
                .addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                .addMatchingUsage(AudioAttributes.USAGE_UNKNOWN)
                .build();
        // A negative error code here makes the doubled size invalid; the builder then throws,
        // which is caught and yields null.
        int minBufferSize = AudioRecord.getMinBufferSize(48000, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record;
        try {
            record = new AudioRecord.Builder()
                    .setAudioPlaybackCaptureConfig(captureConfig)
                    .setAudioFormat(new AudioFormat.Builder()
                            .setSampleRate(48000)
                            .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .build())
                    .setBufferSizeInBytes(minBufferSize * 2)
                    .build();
        } catch (Exception e) {
            Log.e(TAG, "Internal AudioRecord build failed", e);
            record = null;
        }
        // An uninitialized record is released before returning null, so the caller never holds an
        // unusable one.
        if (record != null && record.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "Internal AudioRecord failed to initialize (state=" + record.getState() + ")");
            record.release();
            return null;
        }
        return record;
    }

    /**
     * Mono 16-bit microphone input at 48 kHz with twice the minimum buffer. It is static so the
     * mic capture loop can rebuild the record after a dead-object error.
     */
    public static AudioRecord createMicRecord() {
        int minBufferSize = AudioRecord.getMinBufferSize(48000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, 48000, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, minBufferSize * 2);
        } catch (Exception e) {
            Log.e(TAG, "Mic AudioRecord build failed", e);
            record = null;
        }
        if (record != null && record.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "Mic AudioRecord failed to initialize (state=" + record.getState() + ")");
            record.release();
            return null;
        }
        return record;
    }

    // ---- PCM Buffering and Encoding ----

    private static final String OVERFLOW_TAG = "Audio encoder overflow, dropped ";

    /**
     * Write samples to a ring buffer with overflow detection. Overflowing samples are dropped
     * and logged.
     */
    public static void pushAudio(SpanBuffer buffer, short[] src, int off, int len) {
        // writeSamples returns how many samples the ring accepted, and the rest are lost.
        int ok = buffer.writeSamples(src, off, len);
        if (ok < len) Log.w(TAG, OVERFLOW_TAG + (len - ok) + " samples");
    }

    /**
     * Moves data from the mix ring into as many free encoder input buffers as are available
     * without waiting (timeout 0), stopping when the ring empties or no buffer is free.
     */
    public void feedAudioEncoder(MediaCodec encoder, SpanBuffer sumBuffer, short[] rawBytes) {
        while (sumBuffer.getSize() > 0) {
            int index = encoder.dequeueInputBuffer(0L);
            if (index < 0) break;

            ByteBuffer inputBuffer = encoder.getInputBuffer(index);
            if (inputBuffer == null) break;

            inputBuffer.clear();
            // Capacity in 16-bit samples, capped by the scratch array; for example, 8192 free
            // bytes with a 2048-sample array gives 2048.
            int capacitySamples = (rawBytes.length < inputBuffer.remaining() / 2) ? rawBytes.length : inputBuffer.remaining() / 2;
            // Rounds down to whole stereo frames, so 2047 samples becomes 1023 frames and 2046
            // samples, keeping channels from swapping across buffers.
            int frames = capacitySamples / 2;
            int safeSamples = frames * 2;

            int read = sumBuffer.readSamples(rawBytes, safeSamples);
            // An already dequeued index must go back to the codec, so it is queued empty; a PTS of
            // 0 frames leaves the sample counter unchanged.
            if (read <= 0) {
                encoder.queueInputBuffer(index, 0, 0, computeAudioPtsUs(0), 0);
                break;
            }

            // asShortBuffer takes this order when it is created, so samples are written
            // native-endian.
            inputBuffer.order(ByteOrder.nativeOrder());
            inputBuffer.asShortBuffer().put(rawBytes, 0, read);
            // Size is in bytes (two per sample), and the PTS advances by read / 2 stereo frames.
            encoder.queueInputBuffer(index, 0, read * 2, computeAudioPtsUs(read / 2), 0);
        }
    }

    /**
     * Queues a block of PCM (a mixed batch or silence), whose count is in 16-bit samples. It goes
     * straight to the encoder only when the mix ring is empty; otherwise it is appended to the
     * ring behind older data, so the order is kept.
     */
    public void feedAudioPadded(MediaCodec encoder, SpanBuffer sumBuffer, short[] rawBytes, int silenceFrames) {
        if (sumBuffer.getSize() > 0) { pushAudio(sumBuffer, rawBytes, 0, silenceFrames); return; }

        // Waits up to 10 ms for an input buffer; if none frees, the data goes to the ring for
        // feedAudioEncoder to pick up later.
        int index = encoder.dequeueInputBuffer(10_000L);
        if (index < 0) { pushAudio(sumBuffer, rawBytes, 0, silenceFrames); return; }

        ByteBuffer inputBuffer = encoder.getInputBuffer(index);
        if (inputBuffer == null) return;

        inputBuffer.clear();
        // For example, 2048 samples into a buffer with 2048 free bytes gives min(2048, 1024) / 2 =
        // 512 frames, or 1024 samples.
        int frames = Math.min(silenceFrames, inputBuffer.remaining() / 2) / 2;
        int samples = frames * 2;
        inputBuffer.order(ByteOrder.nativeOrder());

        inputBuffer.asShortBuffer().put(rawBytes, 0, samples);
        // frames * 4 bytes, since each stereo frame is two 2-byte samples.
        encoder.queueInputBuffer(index, 0, frames * 4, computeAudioPtsUs(samples / 2), 0);
        // The remainder goes to the ring; in the example above, samples 1024 to 2047 are pushed
        // and queued on a later feed, ahead of newer data.
        if (samples < silenceFrames) pushAudio(sumBuffer, rawBytes, samples, silenceFrames - samples);
    }

    /**
     * Returns the PTS of the buffer about to be queued, then advances the counter. For example, a
     * base of 1,000,000 µs with 48,000 frames already queued gives 2,000,000 µs. The division
     * truncates.
     */
    public long computeAudioPtsUs(int frames) {
        long pts = audioBaseUs + (audioSampleCount * 1_000_000L / 48000);
        audioSampleCount += frames; return pts;
    }

    // ---- Muxer-start race resolution (drain threads) ------------------------------------

    public void bufferSample(TrackType type, ByteBuffer buf, MediaCodec.BufferInfo info) {
        // Enforce cap. CODEC_CONFIG buffers never reach here; the drain loops drop them.
        if (pendingBytes + info.size > PENDING_LIMIT_BYTES) {
            // Once the cap would be exceeded, every later sample is dropped until the muxer starts
            // and the flush resets pendingBytes.
            if (!pendingOverflowWarned) {
                pendingOverflowWarned = true;
                Log.e(TAG, "Muxer has not started; dropping samples past " + (PENDING_LIMIT_BYTES / (1024L * 1024L)) + " MB");
            }
            return;
        }
        // The copy is needed because the drain loop releases the codec buffer right after this
        // returns. It reads info.size bytes from the buffer's current position, and callers hold
        // muxerLock.
        byte[] dataCopy = new byte[info.size];
        buf.get(dataCopy);
        MediaCodec.BufferInfo copyInfo = new MediaCodec.BufferInfo();
        // Offset 0 to match `dataCopy`, which holds only the sample bytes.
        copyInfo.set(0, info.size, info.presentationTimeUs, info.flags);
        pendingSamples.add(new PendingSample(type, dataCopy, copyInfo));
        // Counted only for samples actually kept, so skipped samples do not use up the cap.
        pendingBytes += info.size;
    }

    /** Starts the muxer once all expected tracks are added and writes the buffered samples. */
    public void startMuxerAndFlush() {
        // Callers hold muxerLock. It is called after each addTrack and does nothing until
        // trackCount reaches the expected count: 1 with no AudioRecord, or 2 when either exists.
        MediaMuxer mux = muxer;
        if (mux != null && !muxerStarted) {
            // For example, mic only gives 1 + 1 = 2 tracks, and neither record gives 0 + 1 = 1, so
            // a video-only recording starts on its first format change.
            int expectedTracks = (internalRecord == null && micRecord == null ? 0 : 1) + 1;
            if (trackCount == expectedTracks) {
                mux.start();
                muxerStarted = true;
                Log.d(TAG, "Muxer started with " + trackCount + " tracks");

                // Video is flushed before audio, each in arrival order; the per-track PTS checks
                // only need order within a track.
                ArrayList<PendingSample> videoSamples = new ArrayList<>();
                for (PendingSample sample : pendingSamples) {
                    if (sample.trackType == TrackType.VIDEO) videoSamples.add(sample);
                }
                ArrayList<PendingSample> audioSamples = new ArrayList<>();
                for (PendingSample sample : pendingSamples) {
                    if (sample.trackType == TrackType.AUDIO) audioSamples.add(sample);
                }
                int flushed = videoSamples.size() + audioSamples.size();

                for (PendingSample sample : videoSamples) {
                    // Buffered video PTS are raw encoder timestamps, so the pause offset current
                    // at flush time is subtracted here, as the live path does.
                    sample.bufferInfo.presentationTimeUs -= pauseOffsetUs;
                    if (sample.bufferInfo.presentationTimeUs > videoLastPtsUs) {
                        try {
                            mux.writeSampleData(videoTrackIndex, ByteBuffer.wrap(sample.data), sample.bufferInfo);
                            videoLastPtsUs = sample.bufferInfo.presentationTimeUs;
                        } catch (Exception e) {
                            Log.w(TAG, "Pending video writeSampleData failed", e);
                        }
                    }
                }
                for (PendingSample sample : audioSamples) {
                    // Audio PTS already come from the pause-free sample counter, so they are
                    // written unchanged.
                    if (sample.bufferInfo.presentationTimeUs > audioLastPtsUs) {
                        try {
                            mux.writeSampleData(audioTrackIndex, ByteBuffer.wrap(sample.data), sample.bufferInfo);
                            audioLastPtsUs = sample.bufferInfo.presentationTimeUs;
                        } catch (Exception e) {
                            Log.w(TAG, "Pending audio writeSampleData failed", e);
                        }
                    }
                }
                // Samples skipped by the PTS checks are discarded along with the rest.
                pendingSamples.clear();
                pendingBytes = 0;
                if (flushed > 0) Log.d(TAG, "Flushed " + flushed + " pre-muxer samples");
            }
        }
    }

    // ---- Audio Capture ----

    public void runInternalCapture() throws InterruptedException {
        // The record is held locally and replaced on recovery, and the new one is published to
        // internalRecord so stop() and releaseAll() act on the live record.
        AudioRecord record = internalRecord;
        SpanBuffer ring = internalRing;
        if (record == null || ring == null) return;
        short[] temp = new short[2048]; // 1024 stereo frames
        // Silence detection: when the source app blocks playback capture, the AudioRecord
        // returns all zeros rather than an error. If no non-zero sample shows up within the
        // threshold, the silence listener is notified once.
        boolean warnedSilent = false;
        boolean seenNonZero = false;
        long zeroSampleCount = 0;
        // 720 × 2 × 1000 = 1,440,000 samples, which at 96,000 samples/s (48 kHz × 2 channels) is
        // 15 s.
        final long SILENCE_WARN_THRESHOLD = 720L * 2 * 1000; // ~15 s of 48 kHz stereo samples
        // Recovery attempts after ERROR_DEAD_OBJECT. Once MAX_CONSECUTIVE_ERRORS is reached,
        // or recovery fails, the failure is reported and capture ends.
        int consecutiveErrors = 0;
        final int MAX_CONSECUTIVE_ERRORS = 3;
        while (recording) {
            int read = record.read(temp, 0, temp.length);
            // Reads continue while paused so the record's buffer does not fill, and the thread
            // sleeps only when nothing was read, to avoid a busy loop.
            if (paused) {
                // While paused, read data is discarded
                if (read <= 0) Thread.sleep(20); continue; }
            if (read > 0) {
                // Scanning stops for good after the first non-zero sample, and only chunks before
                // it count as silent, so the listener fires at most once per run.
                if (!seenNonZero) {
                    for (int i = 0; i < read; i++) {
                        if (temp[i] != 0) { seenNonZero = true; break; }
                    }
                    if (!seenNonZero) {
                        zeroSampleCount += read;
                        if (!warnedSilent && zeroSampleCount >= SILENCE_WARN_THRESHOLD) {
                            warnedSilent = true;
                            Log.w(TAG, "Game audio capture is producing only zeros — source app likely blocks capture");
                            silenceListener.invoke();
                        }
                    }
                }
                // The layer gets each chunk before the ring and regardless of ring overflow, so
                // the two can diverge when the ring is full.
                if (internalLayer != null) internalLayer.writeSamples(temp, read);
                int ok = ring.writeSamples(temp, 0, read);
                if (ok < read) Log.w(TAG, "Internal ring buffer overflow, dropped " + (read - ok) + " samples");
            } else {
                // Non-positive read: only the AudioRecord error codes are handled, others are ignored.
                if (read == AudioRecord.ERROR_INVALID_OPERATION || read == AudioRecord.ERROR_BAD_VALUE
                        || read == AudioRecord.ERROR || read == AudioRecord.ERROR_DEAD_OBJECT) {
                    Log.e(TAG, "Internal AudioRecord read error: " + read);
                    // ERROR_DEAD_OBJECT means AudioRecord is permanently invalidated.
                    if (read == AudioRecord.ERROR_DEAD_OBJECT && consecutiveErrors < MAX_CONSECUTIVE_ERRORS && recording) {
                        // The counter is not reset after a successful recovery, so at most three
                        // dead-object recoveries happen per capture run.
                        consecutiveErrors++;
                        try { record.release(); } catch (Exception ign) {}
                        // On success, the loop continues with the new record. On failure, it falls
                        // through to the error message and the thread ends.
                        record = createInternalRecord();
                        if (record != null) {
                            internalRecord = record;
                            record.startRecording();
                            Log.w(TAG, "Internal AudioRecord recovered (attempt " + consecutiveErrors + ")");
                            continue;
                        }
                    }
                    // Reached for any other listed error code or when recovery is exhausted or
                    // fails. The thread ends, and the mix loop then treats this ring as a source
                    // with no data.
                    MessageBus.showResource(R.string.error_game_audio_unavailable);
                    break;
                }
            } }
    }

    /**
     * Same structure as the internal loop, but mono, with 1024 samples being 1024 frames, and
     * without silence detection.
     */
    public void runMicCapture() throws InterruptedException {
        AudioRecord record = micRecord;
        SpanBuffer ring = micRing;
        if (record == null || ring == null) return;
        short[] temp = new short[1024];
        int consecutiveErrors = 0;
        final int MAX_CONSECUTIVE_ERRORS = 3;
        while (recording) {
            int read = record.read(temp, 0, temp.length);
            if (paused) {
                if (read <= 0) Thread.sleep(20); continue; }
            if (read > 0) {
                if (micLayer != null) micLayer.writeSamples(temp, read);
                int ok = ring.writeSamples(temp, 0, read);
                if (ok < read) Log.w(TAG, "Mic ring buffer overflow, dropped " + (read - ok) + " samples");
            } else {
                if (read == AudioRecord.ERROR_INVALID_OPERATION || read == AudioRecord.ERROR_BAD_VALUE
                        || read == AudioRecord.ERROR || read == AudioRecord.ERROR_DEAD_OBJECT) {
                    Log.e(TAG, "Mic AudioRecord read error: " + read);
                    // Limited to three recoveries per run, as in the internal loop.
                    if (read == AudioRecord.ERROR_DEAD_OBJECT && consecutiveErrors < MAX_CONSECUTIVE_ERRORS && recording) {
                        consecutiveErrors++;
                        try { record.release(); } catch (Exception ign) {}
                        record = createMicRecord();
                        if (record != null) {
                            micRecord = record;
                            record.startRecording();
                            Log.w(TAG, "Mic AudioRecord recovered (attempt " + consecutiveErrors + ")");
                            continue;
                        }
                    }
                    // Shows the mic message, then ends this thread, while the mix loop carries on
                    // with the internal source.
                    MessageBus.showResource(R.string.error_mic_unavailable);
                    break;
                }
            } }
    }

    // ---- Audio Mix + Encode thread ----

    public void runAudioMix() throws InterruptedException {
        // Each round mixes up to 1024 frames from the sources that are delivering data. It keeps
        // audio within 150 ms of wall-clock time minus pauses, dropping a batch when audio is
        // ahead and padding 1024 silent frames when behind. It ends by flushing the mix ring and
        // queuing end-of-stream.
        MediaCodec encoder = audioEncoder;
        if (encoder == null || mixRing == null) return;
        SpanBuffer intBuf = internalRing;
        SpanBuffer micBuf = micRing;
        SpanBuffer sumBuf = mixRing;

        // The internal buffer holds 2048 stereo samples and the mic buffer 1024 mono samples; each
        // is 1024 frames, matching MAX_BATCH_FRAMES.
        short[] intRaw = intBuf != null ? new short[2048] : null;
        short[] micRaw = micBuf != null ? new short[1024] : null;
        short[] sumRaw = new short[2048];
        short[] batch = new short[2048];
        // Never written, so it always holds zeros. 2048 samples is 1024 frames, about 21.3 ms at
        // 48 kHz.
        short[] silence = new short[2048];

        final int MAX_BATCH_FRAMES = 1024;
        long lastIntDataMs = System.nanoTime() / 1_000_000;
        long lastMicDataMs = lastIntDataMs;
        // A source with no data for more than 80 ms stops constraining the batch size.
        final long SOURCE_DROP_MS = 80;

        while (true) {
            boolean isRec = recording;
            // Exit once stopped and both capture rings are empty
            int totalSize = (intBuf != null ? intBuf.getSize() : 0) + (micBuf != null ? micBuf.getSize() : 0);
            // After stop, the loop keeps running until the rings are drained, so captured audio
            // reaches the encoder.
            if (!isRec && totalSize == 0) break;

            // Resetting both last-data times avoids marking both sources as dropped on the first
            // round after resume.
            if (isRec && paused) { Thread.sleep(50); lastMicDataMs = System.nanoTime() / 1_000_000; lastIntDataMs = lastMicDataMs; continue; }

            // Only sources still recording, with a ring and a record at start, can hold a batch
            // back.
            boolean intAlive = isRec && intBuf != null && internalActive;
            boolean micAlive = isRec && micBuf != null && micActive;

            // Each threshold is one full 1024-frame batch from that source.
            if (intAlive) intBuf.awaitSize(2048);
            if (micAlive) micBuf.awaitSize(1024);

            long nowMs = System.nanoTime() / 1_000_000;
            // Both counts are in frames: internal samples halved for stereo, and mic samples one
            // per frame.
            int iS = intBuf != null ? intBuf.getSize() / 2 : 0;
            int mS = micBuf != null ? micBuf.getSize() : 0;

            if (iS > 0) lastIntDataMs = nowMs; if (mS > 0) lastMicDataMs = nowMs;

            // For example, with 1024 internal frames, an empty mic ring and mic data last seen 30
            // ms ago, mOk holds and batchSize becomes 0 (wait); at 100 ms, mOk fails and batchSize
            // is 1024.
            boolean iOk = intAlive && (iS > 0 || nowMs - lastIntDataMs <= SOURCE_DROP_MS);
            boolean mOk = micAlive && (mS > 0 || nowMs - lastMicDataMs <= SOURCE_DROP_MS);

            int batchSize = MAX_BATCH_FRAMES;
            // A batch never exceeds what every live source can supply, so no live source is padded
            // mid-stream.
            if (iOk) batchSize = Math.min(batchSize, iS); if (mOk) batchSize = Math.min(batchSize, mS);
            // Neither source is live: take whatever is left in the rings.
            if (!iOk && !mOk) batchSize = Math.min(batchSize, Math.max(iS, mS));

            // Reached when a live source is briefly empty, or when nothing has arrived yet.
            if (batchSize == 0) {
                // Nothing to mix. Either exit (if not recording) or let the padding logic fill the gap.
                if (!isRec) break;
                // If no audio arrives within 500 ms of the start, anchor the clock to the start time
                if (!audioClockAnchored && (System.nanoTime() / 1_000 - startTimeUs > 500_000L)) {
                    audioBaseUs = startTimeUs;
                    audioClockAnchored = true;
                    Log.d(TAG, "No audio yet; anchoring the audio clock to the start");
                }

                // Keep encoder fed with silence to maintain timeline sync
                if (audioClockAnchored) {
                    // Elapsed wall-clock time since the audio origin, minus pauses.
                    long videoUs = System.nanoTime() / 1_000 - audioBaseUs - pauseOffsetUs;
                    long audioUs = audioFrameCount * 1_000_000L / 48000;
                    // When more than 150 ms behind, the ring is flushed and 1024 silent frames are
                    // queued per 5 ms round, so the gap closes over a few rounds.
                    if ((videoUs - audioUs) > 150_000L) {
                        feedAudioEncoder(encoder, sumBuf, sumRaw);
                        feedAudioPadded(encoder, sumBuf, silence, 2048);
                        audioFrameCount += 1024;
                    }
                }
                Thread.sleep(5);
                continue;
            }

            // Non-live sources are still read up to batchSize, so whatever they hold is consumed
            // with the others; iR is in frames.
            int iR = intRaw != null ? intBuf.readSamples(intRaw, batchSize * 2) / 2 : 0;
            int mR = micRaw != null ? micBuf.readSamples(micRaw, batchSize) : 0;

            // Anchor audio PTS when its first samples are read, backdated by the batch duration.
            if (!audioClockAnchored) {
                // For example, a 1024-frame batch moves the origin back 1,024,000,000 / 48000 =
                // 21,333 µs, roughly when those frames were captured.
                audioBaseUs = System.nanoTime() / 1_000 - (batchSize * 1_000_000L / 48000);
                audioClockAnchored = true;
            }

            // Mix batchSize stereo frames into the 'batch' output buffer
            audio.PcmMixer.mix(intRaw, iR, micRaw, mR, batch, batchSize);

            // Older ring data is queued first, so the new batch lands after it.
            feedAudioEncoder(encoder, sumBuf, sumRaw);

            // Positive means audio is behind wall-clock time; it stays 0 once recording stops, so
            // leftover audio is fed without drift handling.
            long driftUsBefore = 0;
            if (audioClockAnchored && isRec) {
                long videoUs = System.nanoTime() / 1_000 - audioBaseUs - pauseOffsetUs;
                long audioUs = audioFrameCount * 1_000_000L / 48000;
                driftUsBefore = videoUs - audioUs;
            }

            if (driftUsBefore < -150_000L) {
                // Audio is AHEAD of video. Skip encoding this batch.
                Log.d(TAG, "audio ahead by " + (-driftUsBefore) + "us, dropping " + batchSize + " frames");
            } else {
                // Feed the mixed batch to the encoder and advance the frame clock.
                feedAudioPadded(encoder, sumBuf, batch, batchSize * 2);
                // Dropped batches do not advance this counter, which lets wall-clock time catch
                // up.
                audioFrameCount += batchSize;

                // Catch up if audio drifted behind (>150 ms) after feeding the real batch.
                if (driftUsBefore > 150_000L) {
                    // At most 1024 silent frames are added per real batch.
                    feedAudioPadded(encoder, sumBuf, silence, 2048);
                    audioFrameCount += MAX_BATCH_FRAMES;
                }
            }
        }
        // Flush what is left in the mix ring, then signal end of stream
        feedAudioEncoder(encoder, sumBuf, sumRaw);
        // EOS goes out as an empty buffer if one frees within 10 ms; otherwise the audio drain
        // ends through the stopping check or the deadline.
        int inIdx = encoder.dequeueInputBuffer(10_000L);
        if (inIdx >= 0) encoder.queueInputBuffer(inIdx, 0, 0, computeAudioPtsUs(0), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }

    // ---- Encoder Draining ----

    public void drainVideoEncoder() {
        // Runs until end-of-stream, until the deadline passes after stop, or until the muxer is
        // gone. It adds the video track on a format change and then writes or buffers each sample
        // under muxerLock.
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        MediaCodec encoder = videoEncoder;
        if (encoder == null) return;
        // While recording, deadlineNs is Long.MAX_VALUE, so only stop() can end the loop by time.
        while (recording || System.nanoTime() <= deadlineNs) {
            int index = encoder.dequeueOutputBuffer(info, 10_000L);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                synchronized (muxerLock) {
                    MediaMuxer mux = muxer;
                    // A null muxer means releaseAll() ran, so there is nothing to add to.
                    if (mux == null) return;
                    videoTrackIndex = mux.addTrack(encoder.getOutputFormat());
                    trackCount++;
                    // Starts the muxer and flushes buffered samples if the audio track is already
                    // added.
                    startMuxerAndFlush();
                }
                continue;
            }
            if (index >= 0) {
                ByteBuffer outputBuffer = encoder.getOutputBuffer(index);
                if (outputBuffer == null) continue;
                // Codec config data reaches the muxer through the output format given to addTrack,
                // so these buffers are not written.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    encoder.releaseOutputBuffer(index, false);
                    continue;
                }
                if (info.size > 0) {
                    synchronized (muxerLock) {
                        MediaMuxer mux = muxer;
                        if (mux == null) return;
                        if (muxerStarted) {
                            // Video timestamps exclude the time spent paused.
                            long pts = info.presentationTimeUs - pauseOffsetUs;
                            info.presentationTimeUs = pts;
                            long lastPts = videoLastPtsUs;
                            // Strictly increasing: a duplicate or earlier PTS is skipped, because
                            // the muxer rejects non-increasing timestamps.
                            if (pts > lastPts) {
                                try {
                                    mux.writeSampleData(videoTrackIndex, outputBuffer, info);
                                    videoLastPtsUs = info.presentationTimeUs;
                                } catch (Exception e) {
                                    Log.w(TAG, "Video writeSampleData failed", e);
                                }
                            } else {
                                Log.w(TAG, "Skipping non-monotonic video PTS: " + pts + " <= " + lastPts);
                            }
                        } else {
                            bufferSample(TrackType.VIDEO, outputBuffer, info);
                        }
                    }
                }
                // The flag is checked after the write, so a final buffer that carries both data
                // and EOS is still written.
                boolean eos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                encoder.releaseOutputBuffer(index, false);
                if (eos) {
                    Log.d(TAG, "Video EOS received");
                    return;
                }
            }
        }
        // Reached when the deadline passes, which happens at once after stop() if EOS could not be
        // signalled.
        Log.w(TAG, "Video EOS not received in time; finishing without it");
    }

    public void drainAudioEncoder() {
        // Mirrors the video drain, but also returns after stop once the encoder is idle and the
        // mix thread has ended, since the audio EOS may never be queued.
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        MediaCodec encoder = audioEncoder;
        if (encoder == null) return;
        while (recording || System.nanoTime() <= deadlineNs) {
            int index = encoder.dequeueOutputBuffer(info, 10_000L);
            // No continue here; the stopping check below does not fire because the index is not
            // INFO_TRY_AGAIN_LATER.
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                synchronized (muxerLock) {
                    MediaMuxer mux = muxer;
                    if (mux == null) return;
                    audioTrackIndex = mux.addTrack(encoder.getOutputFormat());
                    trackCount++;
                    startMuxerAndFlush();
                }
            } else if (index >= 0) {
                ByteBuffer outputBuffer = encoder.getOutputBuffer(index);
                if (outputBuffer == null) continue;
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    encoder.releaseOutputBuffer(index, false);
                    continue;
                }
                if (info.size > 0) {
                    synchronized (muxerLock) {
                        MediaMuxer mux = muxer;
                        if (mux == null) return;
                        if (muxerStarted) {
                            // Audio PTS come from the sample counter, which excludes paused time,
                            // so no offset is subtracted.
                            long pts = info.presentationTimeUs;
                            long lastPts = audioLastPtsUs;
                            if (pts > lastPts) {
                                try {
                                    mux.writeSampleData(audioTrackIndex, outputBuffer, info);
                                    audioLastPtsUs = info.presentationTimeUs;
                                } catch (Exception e) {
                                    Log.w(TAG, "Audio writeSampleData failed", e);
                                }
                            } else {
                                Log.w(TAG, "Skipping non-monotonic audio PTS: " + pts + " <= " + lastPts);
                            }
                        } else {
                            bufferSample(TrackType.AUDIO, outputBuffer, info);
                        }
                    }
                }
                boolean eos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                encoder.releaseOutputBuffer(index, false);
                if (eos) {
                    Log.d(TAG, "Audio EOS received");
                    return;
                }
            }
            // After stop, finish once the encoder is idle and the mix thread has ended.
            if (!recording && stopping && index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // The drain keeps polling while the mix thread may still queue input, and returns
                // only after it has exited.
                Thread mixThread = audioMixThread;
                if (mixThread != null && mixThread.isAlive()) continue;
                return;
            }
        }
        // Only reached when the deadline passes before end-of-stream and before the
        // idle-after-stop exit.
        Log.w(TAG, "Audio EOS not received in time; finishing without it");
    }
}
