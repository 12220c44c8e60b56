/*
 * Pulls decoded 16-bit PCM from a MediaExtractor and MediaCodec pair on demand, keeping one
 * decoded output buffer at a time. readSamples copies from pcmBuffer starting at readOffset. When
 * that buffer is used up, it alternates between queuing one compressed sample and polling for
 * output, until a non-empty output buffer refills pcmBuffer or the end-of-stream flag arrives.
 * inputEnded and outputEnded record the end of each stage, so calls made after the end return only
 * what is still buffered. close stops and releases the codec and then the extractor, ignoring a
 * failure at any step.
 */
package app.editor;

import android.media.MediaCodec;
import android.media.MediaExtractor;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AudioDecoder implements Closeable {
    public final MediaCodec.BufferInfo bufferInfo;
    public final MediaCodec decoder;
    public final MediaExtractor extractor;
    public boolean inputEnded;
    public boolean outputEnded;
    public short[] pcmBuffer;
    public int readOffset;
    public final int trackIndex;

    public AudioDecoder(MediaExtractor extractor, MediaCodec decoder, int trackIndex) {
        this.extractor = extractor;
        this.decoder = decoder;
        this.trackIndex = trackIndex;
        this.bufferInfo = new MediaCodec.BufferInfo();
        this.pcmBuffer = new short[0];
    }

    /**
     * Fills out from index 0 and returns how many samples were copied; the result is below count
     * only once output has ended. Example: with a 1024-sample buffer at offset 1000 and count 100,
     * 24 samples are copied, a new buffer is decoded, and 76 more come from its start.
     */
    public final int readSamples(short[] out, int count) {
        int read = 0;
        while (read < count) {
            int offset = this.readOffset;
            short[] buffer = this.pcmBuffer;
            if (offset < buffer.length) {
                // Takes the smaller of what the caller still needs and what the buffer still
                // holds, so neither array is overrun.
                int min = Math.min(count - read, buffer.length - offset);
                System.arraycopy(buffer, offset, out, read, min);
                this.readOffset += min;
                read += min;
            } else if (this.outputEnded) {
                break;
            } else {
                // Feed at most one input sample per pass, then try to pull decoded PCM
                while (true) {
                    if (!this.inputEnded) {
                        // Waits up to 10 ms for a free input slot. With none free, this pass skips
                        // feeding and only polls output.
                        int inputIndex = this.decoder.dequeueInputBuffer(10000L);
                        if (inputIndex >= 0) {
                            ByteBuffer inputBuffer = this.decoder.getInputBuffer(inputIndex);
                            // A missing input buffer is treated the same as the extractor having
                            // no more data.
                            int sampleSize = inputBuffer != null ? this.extractor.readSampleData(inputBuffer, 0) : -1;
                            // With no more data, an empty end-of-stream buffer is queued
                            // once.
                            if (sampleSize < 0) {
                                this.decoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                this.inputEnded = true;
                            } else {
                                this.decoder.queueInputBuffer(inputIndex, 0, sampleSize, this.extractor.getSampleTime(), 0);
                                this.extractor.advance();
                            }
                        }
                    }
                    // Output is polled even when no input was queued, so decoding keeps draining
                    // after input has ended. Negative indexes such as try-again or format-changed
                    // just repeat the loop.
                    int outputIndex = this.decoder.dequeueOutputBuffer(this.bufferInfo, 10000L);
                    if (outputIndex >= 0) {
                        boolean gotSamples = false;
                        if (this.bufferInfo.size > 0) {
                            ByteBuffer outputBuffer = this.decoder.getOutputBuffer(outputIndex);
                            if (outputBuffer != null) {
                                outputBuffer.position(this.bufferInfo.offset);
                                outputBuffer.limit(this.bufferInfo.offset + this.bufferInfo.size);
                                // bufferInfo.size is in bytes and each sample takes 2 bytes, so
                                // 4096 bytes give 2048 samples. The array is reallocated only when
                                // that count changes.
                                int sampleCount = this.bufferInfo.size / 2;
                                if (this.pcmBuffer.length != sampleCount) {
                                    this.pcmBuffer = new short[sampleCount];
                                }
                                // get fills the whole array, whose length was just made equal to
                                // the sample count, in the device's native byte order.
                                outputBuffer.order(ByteOrder.nativeOrder()).asShortBuffer().get(this.pcmBuffer);
                                this.readOffset = 0;
                                gotSamples = true;
                            }
                        }
                        // An end-of-stream buffer may still carry samples. Those samples are kept,
                        // and the flag only stops later decoding.
                        boolean endOfStream = (this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        this.decoder.releaseOutputBuffer(outputIndex, false);
                        if (endOfStream) {
                            this.outputEnded = true;
                        }
                        if (gotSamples) {
                            break;
                        }
                        if (endOfStream) {
                            // An empty end-of-stream buffer ends the call with the samples copied
                            // so far.
                            return read;
                        }
                    }
                }
            }
        }
        return read;
    }

    @Override
    public void close() {
        try {
            this.decoder.stop();
        } catch (Exception ignored) {
        }
        try {
            this.decoder.release();
        } catch (Exception ignored) {
        }
        try {
            this.extractor.release();
        } catch (Exception ignored) {
        }
    }
}
