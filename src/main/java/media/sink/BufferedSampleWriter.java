/*
 * Streams block-aligned PCM audio from an ExtractorInput into a TrackOutput in chunks of about a
 * tenth of a second. The constructor checks that the block size matches the sample layout and
 * builds the track Format. queueEvent publishes a constant-bitrate seek map and hands that format
 * to the track. readInto buffers bytes through sampleData and commits only whole blocks as
 * samples. Each sample's timestamp comes from baseTimeUs plus the frames written so far, and
 * setBaseTime restarts that count.
 */
package media.sink;

import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

import java.math.RoundingMode;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.ParserException;
import androidx.media3.common.Format;
import androidx.media3.common.Format;

import androidx.media3.common.util.Util;

public final class BufferedSampleWriter implements SampleSink {

    public final ExtractorOutput sink;
    public final TrackOutput pipe;
    public final WavFormat format;
    public final Format encoder;
    public final int bufferSize;
    public int bufferedBytes;
    public long sampleCount;
    public long baseTimeUs;

    /**
     * For example, 16-bit stereo must have a block size of 16 * 2 / 8 = 4 bytes; any other value
     * throws a malformed-container ParserException.
     */
    public BufferedSampleWriter(ExtractorOutput sink, TrackOutput pipe, WavFormat format, String mimeType, int flags) throws ParserException {
        this.sink = sink;
        this.pipe = pipe;
        this.format = format;
        int channels = format.numChannels;
        int sampleRate = format.frameRateHz;
        int entryValue = ((format.bitsPerSample * channels) / 8);
        int entryKey = format.blockSize;
        if (entryKey != entryValue) {
            throw ParserException.createForMalformedContainer("Expected block size: " + entryValue + "; got: " + entryKey, null);
        }
        // For example, 44,100 Hz 16-bit stereo gives 176,400 bytes/s, 1,411,200 bits/s and a
        // buffer of 17,640 bytes.
        int bytesPerSecond = sampleRate * entryValue;
        int bitsPerSecond = bytesPerSecond * 8;
        // Buffer roughly a tenth of a second, but at least one block.
        int bufSize = Math.max(entryValue, bytesPerSecond / 10);
        this.bufferSize = bufSize;
        Format.Builder builder = new Format.Builder();
        builder.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType));
        builder.setAverageBitrate(bitsPerSecond);
        builder.setPeakBitrate(bitsPerSecond);
        builder.setMaxInputSize(bufSize);
        builder.setChannelCount(channels);
        builder.setSampleRate(sampleRate);
        // The flags argument is passed through unchanged as the PCM encoding of the track format.
        builder.setPcmEncoding(flags);
        this.encoder = builder.build();
    }

    @Override
    public final void queueEvent(long timeUs, int data) {
        // data becomes the seek map's start offset and timeUs its end position, with a multiplier
        // of 1.
        ConstantBitrateSeekMap event = new ConstantBitrateSeekMap(this.format, 1, (long) data, timeUs);
        this.sink.seekMap(event);
        this.pipe.format(this.encoder);
    }

    @Override
    public final void setBaseTime(long baseTimeUs) {
        // Clearing the buffered bytes and the frame count makes the next sample's timestamp start
        // exactly at baseTimeUs.
        this.baseTimeUs = baseTimeUs;
        this.bufferedBytes = 0;
        this.sampleCount = 0;
    }

    @Override
    public final boolean readInto(ExtractorInput input, long remaining) throws java.io.IOException {
        // Reading stops when the buffer is full or remaining reaches zero; end of input (-1) is
        // treated as nothing remaining.
        while (remaining > 0 && this.bufferedBytes < this.bufferSize) {
            int toRead = (int) Math.min(this.bufferSize - this.bufferedBytes, remaining);
            int bytes = this.pipe.sampleData(input, toRead, true);
            if (bytes == -1) {
                remaining = 0;
            } else {
                this.bufferedBytes += bytes;
                remaining -= bytes;
            }
        }
        // Only whole blocks are written; the remainder stays buffered.
        int blockAlign = this.format.blockSize;
        // This counts whole blocks, one per audio frame; any partial block is left for the next
        // call.
        int samplesToWrite = this.bufferedBytes / blockAlign;
        if (samplesToWrite > 0) {
            int sampleRate = this.format.frameRateHz;
            int apiLevel = Util.SDK_INT;
            // For example, after 44,100 frames at 44,100 Hz the timestamp is baseTimeUs +
            // 1,000,000 µs, rounded down.
            long timeUs = this.baseTimeUs + Util.scaleLargeValue(this.sampleCount, 1000000L, sampleRate, RoundingMode.DOWN);
            int bytesToWrite = samplesToWrite * blockAlign;
            // The leftover byte count is passed as the offset, so those trailing bytes stay queued
            // in the track and become the start of the next sample.
            int entryKey = this.bufferedBytes - bytesToWrite;
            // Flag 1 marks each committed chunk as a key frame.
            this.pipe.sampleMetadata(timeUs, 1, bytesToWrite, entryKey, null);
            this.sampleCount += samplesToWrite;
            this.bufferedBytes = entryKey;
        }
        // Returns true once all requested bytes are consumed or input has ended, and false if the
        // buffer filled first.
        return remaining <= 0;
    }
}
