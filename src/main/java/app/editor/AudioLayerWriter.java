/*
 * Encodes interleaved 16-bit PCM into an AAC track of an MPEG-4 file on a background thread, with
 * timestamps based on 48 kHz. Producers call writeSamples, which copies each batch into an
 * AudioChunk and puts it on a 64-entry queue. Depending on a constructor flag, it either waits for
 * space or drops the chunk and counts it. start creates the encoder, the muxer and a thread
 * running LayerWriterLoop; feedEncoder moves chunks into the encoder and drainEncoder moves
 * encoded output to the muxer. stop clears running, queues endOfStreamChunk, waits for the thread,
 * then stops and releases the encoder and muxer.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class AudioLayerWriter {
    public final int channelCount;
    public final ArrayBlockingQueue chunkQueue;
    public final int bitRate;
    /**
     * Counts chunks refused by a full queue in non-blocking mode; it is only incremented in
     * writeSamples.
     */
    public volatile long droppedChunks;
    public MediaCodec encoder;
    /**
     * Empty sentinel with count -1, offered by stop. Because its count is negative, feedEncoder's
     * loop queues nothing for it.
     */
    public final AudioChunk endOfStreamChunk;
    public final boolean blocking;
    /**
     * Stays -1 until the encoder reports its output format and the track is added.
     */
    public int audioTrackIndex;
    public final File outputFile;
    public MediaMuxer muxer;
    public boolean muxerStarted;
    public volatile boolean running;
    /**
     * Counts frames (one sample per channel), not samples, and drives every presentation
     * timestamp.
     */
    public long samplesWritten;
    public Thread writerThread;

    /**
     * When bit 16 of mask is clear, writeSamples waits for queue space; when it is set, chunks are
     * dropped if the queue is full. Two or more channels get 128 kbps, mono gets 64 kbps.
     */
    public AudioLayerWriter(File outputFile, int channelCount, int mask) {
        this.bitRate = channelCount > 1 ? 128000 : 64000;
        this.blocking = (mask & 16) == 0;
        this.outputFile = outputFile;
        this.channelCount = channelCount;
        this.chunkQueue = new ArrayBlockingQueue(64);
        this.endOfStreamChunk = new AudioChunk(new short[0], -1);
        this.audioTrackIndex = -1;
    }

    /**
     * Writes all currently available encoded output to the muxer. With waitForOutput each poll
     * waits up to 10 ms; otherwise it returns as soon as nothing is ready. It also returns after
     * the end-of-stream buffer, and any other negative index loops again.
     */
    public final void drainEncoder(MediaCodec mediaCodec, MediaCodec.BufferInfo bufferInfo, boolean waitForOutput) {
        while (true) {
            int outputIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, waitForOutput ? 10000L : 0L);
            if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return;
            }
            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The track is added and the muxer started only once. MediaMuxer needs all tracks
                // added before start.
                if (!this.muxerStarted) {
                    MediaMuxer mediaMuxer = this.muxer;
                    Intrinsics.checkNotNull(mediaMuxer);
                    this.audioTrackIndex = mediaMuxer.addTrack(mediaCodec.getOutputFormat());
                    MediaMuxer startedMuxer = this.muxer;
                    Intrinsics.checkNotNull(startedMuxer);
                    startedMuxer.start();
                    this.muxerStarted = true;
                }
            } else if (outputIndex >= 0) {
                ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outputIndex);
                // Codec-config buffers, empty buffers and anything produced before the muxer
                // started are released without being written.
                if (outputBuffer != null && bufferInfo.size > 0 && this.muxerStarted && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                    outputBuffer.position(bufferInfo.offset);
                    outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                    MediaMuxer mediaMuxer = this.muxer;
                    Intrinsics.checkNotNull(mediaMuxer);
                    mediaMuxer.writeSampleData(this.audioTrackIndex, outputBuffer, bufferInfo);
                }
                // Every dequeued buffer is returned to the encoder, whether or not it was written.
                mediaCodec.releaseOutputBuffer(outputIndex, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    /**
     * Spreads one chunk over as many input buffers as needed, queuing whole frames with timestamps
     * taken from samplesWritten. If no input buffer frees within 10 ms, it returns and the rest of
     * the chunk is not queued.
     */
    public final void feedEncoder(MediaCodec mediaCodec, AudioChunk audioChunk) {
        int count = audioChunk.count;
        int offset = 0;
        while (offset < count) {
            int inputIndex = mediaCodec.dequeueInputBuffer(10000L);
            if (inputIndex < 0) {
                return;
            }
            ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputIndex);
            if (inputBuffer == null) {
                return;
            }
            inputBuffer.clear();
            inputBuffer.order(ByteOrder.nativeOrder());
            // remaining() is in bytes, so a 32768-byte buffer takes at most 16384 samples.
            int min = Math.min(count - offset, inputBuffer.remaining() / 2);
            int channels = this.channelCount;
            // Only whole frames (one sample per channel) are queued
            int frameSamples = (min / channels) * channels;
            if (frameSamples <= 0) {
                // When not even one frame fits, the buffer is handed back empty and the rest of
                // the chunk is skipped.
                mediaCodec.queueInputBuffer(inputIndex, 0, 0, (this.samplesWritten * 1000000) / 48000, 0);
                return;
            } else {
                inputBuffer.asShortBuffer().put(audioChunk.samples, offset, frameSamples);
                // The timestamp is in microseconds: frames times 1,000,000 divided by 48000, so
                // 48000 frames written gives 1,000,000 µs.
                mediaCodec.queueInputBuffer(inputIndex, 0, frameSamples * 2, (this.samplesWritten * 1000000) / 48000, 0);
                // Example: 2048 stereo samples advance the count by 1024 frames.
                this.samplesWritten += frameSamples / channels;
                offset += frameSamples;
            }
        }
    }

    /**
     * Sets up an AAC-LC encoder at 48 kHz with a 32 KiB max input size, plus the muxer, then
     * starts the writer thread. running becomes true here, so writeSamples queues nothing before
     * this call.
     */
    public final void start() {
        MediaCodec codec = null;
        try {
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, this.channelCount);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_BIT_RATE, this.bitRate);
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 32768);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            this.encoder = codec;
            this.muxer = new MediaMuxer(this.outputFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            this.running = true;
            this.samplesWritten = 0;
            // The thread is named "AudioLayer-" followed by the output file's name without its
            // extension.
            Thread thread = new Thread(new LayerWriterLoop(16, this), "AudioLayer-".concat(kotlin.io.FilesKt.getNameWithoutExtension(this.outputFile)));
            thread.start();
            this.writerThread = thread;
        } catch (Throwable t) {
            // The codec is released when configure, start or the muxer fails: stop, with running
            // still false, would not release it.
            if (codec != null) {
                codec.release();
            }
            // Rethrows the original throwable unchanged, checked exceptions included.
            throw sneakyThrow(t);
        }
    }

    /**
     * Does nothing unless running. running is cleared first, so writeSamples stops queuing before
     * the sentinel goes in.
     */
    public final void stop() throws InterruptedException {
        if (!this.running) {
            return;
        }
        this.running = false;
        // If the queue stays full for 500 ms, the sentinel is not queued; the bounded join below
        // still limits the wait.
        this.chunkQueue.offer(this.endOfStreamChunk, 500L, TimeUnit.MILLISECONDS);
        try {
            Thread thread = this.writerThread;
            if (thread != null) {
                // Waits at most 3 seconds; an interrupt here is swallowed and shutdown continues.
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
            Log.w("AudioLayerWriter", "encoder stop", e);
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
                Log.w("AudioLayerWriter", "muxer stop", e);
            }
        }
        try {
            MediaMuxer mediaMuxer = this.muxer;
            if (mediaMuxer != null) {
                mediaMuxer.release();
            }
        } catch (Exception ignored) {
        }
        // muxerStarted is reset, so a later start begins with no started muxer.
        this.encoder = null;
        this.muxer = null;
        this.muxerStarted = false;
    }

    /**
     * Copies the first count samples, so the caller may reuse its array at once. Calls made while
     * not running, or with count of zero or less, are ignored.
     */
    public final void writeSamples(short[] samples, int count) {
        if (this.running && count > 0) {
            kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(count, samples.length);
            short[] copyOfRange = Arrays.copyOfRange(samples, 0, count);
            Intrinsics.checkNotNullExpressionValue(copyOfRange, "copyOfRange(...)");
            AudioChunk audioChunk = new AudioChunk(copyOfRange, count);
            if (this.blocking) {
                try {
                    this.chunkQueue.put(audioChunk);
                } catch (InterruptedException e) {
                    // On interrupt the chunk is not queued and the interrupt flag is restored for
                    // the caller.
                    Thread.currentThread().interrupt();
                }
            } else if (!this.chunkQueue.offer(audioChunk)) {
                this.droppedChunks++;
                long dropped = this.droppedChunks;
                // Logs on the 1st, 51st, 101st and every later fiftieth drop.
                if (dropped % 50 == 1) {
                    Log.w("AudioLayerWriter", this.outputFile.getName() + ": encoder behind, dropped " + dropped + " chunks");
                }
            }
        }
    }

    // Rethrows checked exceptions (codec and muxer I/O) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
