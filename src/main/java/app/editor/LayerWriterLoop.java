/*
 * Supplies a writer thread's body, picked by kind: 16 feeds queued audio chunks into an encoder
 * and drains it, and any other value drains a video encoder into its muxer. Both loops read owner
 * fields that another thread changes. Each returns at once on a null encoder and logs any
 * exception instead of rethrowing it.
 */
package app.editor;

import android.media.MediaCodec;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

/**
 * R8 lambda group (Runnable with a kind selector). 16: the AudioLayerWriter thread (queue -> AAC
 * encoder -> muxer); 17: the VideoLayerWriter thread (drains the surface-fed AVC encoder into its muxer).
 */
public final class LayerWriterLoop implements Runnable {
    public final int kind;
    public final Object owner;

    public LayerWriterLoop(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Every kind other than 16 takes the video path, so owner must then be a VideoLayerWriter
        // or the cast throws.
        if (kind == 16) {
            runAudioLayer((AudioLayerWriter) owner);
        } else {
            runVideoLayer((VideoLayerWriter) owner);
        }
    }

    private static void runAudioLayer(AudioLayerWriter w) {
        MediaCodec codec = w.encoder;
        if (codec == null) return;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            while (true) {
                AudioChunk chunk = (AudioChunk) w.chunkQueue.poll(10L, TimeUnit.MILLISECONDS);
                if (chunk == null) {
                    // stop() clears running before it queues the end marker; a missing marker ends
                    // the loop once the queue is empty.
                    if (!w.running && w.chunkQueue.isEmpty()) break;
                    w.drainEncoder(codec, info, false);
                    continue;
                }
                // The end marker is matched by reference, so only that exact object ends the loop.
                if (chunk == w.endOfStreamChunk) break;
                w.feedEncoder(codec, chunk);
                w.drainEncoder(codec, info, false);
            }
            int index = codec.dequeueInputBuffer(10000L);
            if (index >= 0) {
                // The end timestamp is in microseconds from samples at 48000 per second: 96000
                // samples give 96000 * 1000000 / 48000 = 2000000 µs. If no input slot frees within
                // 10000 µs, no end flag is queued.
                codec.queueInputBuffer(index, 0, 0, (w.samplesWritten * 1000000) / 48000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            }
            w.drainEncoder(codec, info, true);
        } catch (Exception e) {
            Log.w("AudioLayerWriter", "writer thread ended", e);
        }
    }

    private static void runVideoLayer(VideoLayerWriter w) {
        MediaCodec codec = w.encoder;
        if (codec == null) return;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        long stopSeenNs = 0L;
        try {
            while (true) {
                int index = codec.dequeueOutputBuffer(info, 10000L);
                if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    if (!w.running) {
                        // Without the end-of-stream buffer, give up 2 s after the stop.
                        if (stopSeenNs == 0L) stopSeenNs = System.nanoTime();
                        // With endOfStream false the loop ends at the first empty poll after the
                        // stop; with it true it keeps waiting until the end-flag buffer arrives or
                        // 2000000000 ns pass.
                        if (!w.endOfStream || System.nanoTime() - stopSeenNs > 2000000000L) break;
                    }
                } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // Only the first format change adds the track and starts the muxer; later ones
                    // are ignored.
                    if (!w.muxerStarted) {
                        w.trackIndex = w.muxer.addTrack(codec.getOutputFormat());
                        w.muxer.start();
                        w.muxerStarted = true;
                    }
                } else if (index >= 0) {
                    ByteBuffer buffer = codec.getOutputBuffer(index);
                    // Samples wait for a started muxer, and codec-config buffers are never written
                    // as samples.
                    if (buffer != null && info.size > 0 && w.muxerStarted && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        buffer.position(info.offset);
                        buffer.limit(info.offset + info.size);
                        w.muxer.writeSampleData(w.trackIndex, buffer, info);
                    }
                    // Each dequeued buffer is released, written or not, before the end-flag check,
                    // so the last one also returns to the codec.
                    codec.releaseOutputBuffer(index, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
                }
            }
        } catch (Exception e) {
            Log.w("VideoLayerWriter", "writer thread ended", e);
        }
    }
}
