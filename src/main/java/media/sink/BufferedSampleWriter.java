package media.sink;

import H2.H_2;
import H2.o_2;
import H2.p_2;

import java.math.RoundingMode;

import m2.C_2;
import m2.D_2;
import m2.m_2;
import m2.n_2;

import p2.v_2;

public final class BufferedSampleWriter implements SampleSink {

    public final p_2 sink;
    public final H_2 pipe;
    public final b3.d_2 format;
    public final n_2 encoder;
    public final int bufferSize;
    public int bufferedBytes;
    public long sampleCount;
    public long baseTimeUs;

    public BufferedSampleWriter(p_2 sink, H_2 pipe, b3.d_2 format, String mimeType, int flags) throws D_2 {
        this.sink = sink;
        this.pipe = pipe;
        this.format = format;
        int channels = format.X;
        int sampleRate = format.Y;
        // This is the expected block size in bytes. For example, a0 = 16 with 2 channels gives (16
        // * 2) / 8 = 4.
        int entryValue = ((format.a0 * channels) / 8);
        int entryKey = format.Z;
        // A format whose Z disagrees with the computed block size is rejected before any encoder
        // is built.
        if (entryKey != entryValue) {
            throw D_2.a(null, "Expected block size: " + entryValue + "; got: " + entryKey);
        }
        // For example, 44100 Hz with 4-byte blocks gives 176400 bytes/s, so the buffer is 17640
        // bytes.
        int bytesPerSecond = sampleRate * entryValue;
        int bitsPerSecond = bytesPerSecond * 8;
        // Buffer roughly a tenth of a second, but at least one block.
        int bufSize = Math.max(entryValue, bytesPerSecond / 10);
        this.bufferSize = bufSize;
        m_2 builder = new m_2();
        builder.m = C_2.l(mimeType);
        builder.h = bitsPerSecond;
        builder.i = bitsPerSecond;
        builder.n = bufSize;
        builder.B = channels;
        builder.C = sampleRate;
        builder.D = flags;
        this.encoder = new n_2(builder);
    }

    @Override
    public final void queueEvent(long timeUs, int data) {
        ConstantBitrateSeekMap event = new ConstantBitrateSeekMap(this.format, 1, (long) data, timeUs);
        this.sink.k(event);
        this.pipe.c(this.encoder);
    }

    @Override
    public final void setBaseTime(long baseTimeUs) {
        this.baseTimeUs = baseTimeUs;
        // Any partial block still buffered is discarded, and sample timestamps restart from
        // baseTimeUs.
        this.bufferedBytes = 0;
        this.sampleCount = 0;
    }

    @Override
    public final boolean readInto(o_2 input, long remaining) {
        // The loop stops once the buffer is full; the caller calls again with the bytes still
        // remaining.
        while (remaining > 0 && this.bufferedBytes < this.bufferSize) {
            int toRead = (int) Math.min(this.bufferSize - this.bufferedBytes, remaining);
            int bytes = this.pipe.d(input, toRead, true);
            // -1 marks end of input. Forcing remaining to 0 ends the loop and makes this call
            // report done.
            if (bytes == -1) {
                remaining = 0;
            } else {
                this.bufferedBytes += bytes;
                remaining -= bytes;
            }
        }
        // Only whole blocks are written; the remainder stays buffered.
        int blockAlign = this.format.Z;
        int samplesToWrite = this.bufferedBytes / blockAlign;
        if (samplesToWrite > 0) {
            int sampleRate = this.format.Y;
            int apiLevel = v_2.a;
            // The time comes from samples already written, not bytes read, rounded down. For
            // example, 44100 samples at 44100 Hz add 1000000 us.
            long timeUs = this.baseTimeUs + v_2.J(this.sampleCount, 1000000L, sampleRate, RoundingMode.DOWN);
            int bytesToWrite = samplesToWrite * blockAlign;
            // These are the bytes of a trailing partial block. They are passed with the write and
            // kept as bufferedBytes for the next call.
            int entryKey = this.bufferedBytes - bytesToWrite;
            this.pipe.a(timeUs, 1, bytesToWrite, entryKey, null);
            this.sampleCount += samplesToWrite;
            this.bufferedBytes = entryKey;
        }
        return remaining <= 0;
    }
}
