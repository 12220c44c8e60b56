package media.sink;

import H2.A_2;
import H2.B_2;
import H2.C_2;

import java.math.RoundingMode;

import p2.v_2;

public final class ConstantBitrateSeekMap implements B_2 {

    public final b3.d_2 format;
    public final int multiplier;
    public final long startOffset;
    public final long blockCount;
    public final long durationUs;

    public ConstantBitrateSeekMap(b3.d_2 format, int multiplier, long startOffset, long endPosition) {
        this.format = format;
        this.multiplier = multiplier;
        this.startOffset = startOffset;
        // Only whole blocks are counted; a trailing partial block is left out of blockCount and
        // duration.
        long blocks = (endPosition - startOffset) / format.Z;
        this.blockCount = blocks;
        this.durationUs = blockToTimeUs(blocks);
    }

    public final long blockToTimeUs(long blockIndex) {
        // For example, 44100 blocks with multiplier 1 at 44100 Hz give 1000000 us.
        long scaled = blockIndex * ((long) this.multiplier);
        long sampleRate = this.format.Y;
        int apiLevel = v_2.a;
        return v_2.J(scaled, 1000000L, sampleRate, RoundingMode.DOWN);
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final A_2 i(long timeUs) {
        // This is the inverse of blockToTimeUs, truncated toward zero.
        long blockIndex = (this.format.Y * timeUs) / (((long) this.multiplier) * 1000000L);
        long clampedBlock = v_2.h(blockIndex, 0L, this.blockCount - 1L);
        long offset = this.startOffset + (clampedBlock * ((long) this.format.Z));
        long time = blockToTimeUs(clampedBlock);
        C_2 firstPoint = new C_2(time, offset);
        // A single point is returned when the block starts at or after timeUs or is the last
        // block. Otherwise the next block's point is paired with it.
        if (time >= timeUs || clampedBlock == this.blockCount - 1) {
            return new A_2(firstPoint, firstPoint);
        }

        long nextBlock = clampedBlock + 1;
        long nextOffset = this.startOffset + (nextBlock * ((long) this.format.Z));
        long nextTime = blockToTimeUs(nextBlock);
        C_2 secondPoint = new C_2(nextTime, nextOffset);
        return new A_2(firstPoint, secondPoint);
    }

    @Override
    public final long k() {
        return this.durationUs;
    }
}
