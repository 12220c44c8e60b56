/*
 * Maps playback time to byte offsets for constant-bitrate audio stored in fixed-size blocks
 * between startOffset and an end position. The constructor counts the whole blocks and derives the
 * duration with blockToTimeUs. getSeekPoints inverts that mapping, clamps the result to the last
 * block, and returns either one point or a bracketing pair.
 */
package media.sink;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import java.math.RoundingMode;

import androidx.media3.common.util.Util;

public final class ConstantBitrateSeekMap implements SeekMap {

    public final WavFormat format;
    public final int multiplier;
    public final long startOffset;
    public final long blockCount;
    public final long durationUs;

    public ConstantBitrateSeekMap(WavFormat format, int multiplier, long startOffset, long endPosition) {
        this.format = format;
        this.multiplier = multiplier;
        this.startOffset = startOffset;
        // Integer division drops any partial block at the end.
        long blocks = (endPosition - startOffset) / format.blockSize;
        this.blockCount = blocks;
        this.durationUs = blockToTimeUs(blocks);
    }

    /**
     * For example, with multiplier 1 at 48,000 Hz, block 24,000 maps to 500,000 µs.
     */
    public final long blockToTimeUs(long blockIndex) {
        long scaled = blockIndex * ((long) this.multiplier);
        long sampleRate = this.format.frameRateHz;
        int apiLevel = Util.SDK_INT;
        return Util.scaleLargeValue(scaled, 1000000L, sampleRate, RoundingMode.DOWN);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Truncation picks the block at or before timeUs; for example, 250,000 µs at 48,000 Hz
        // gives block 12,000.
        long blockIndex = (this.format.frameRateHz * timeUs) / (((long) this.multiplier) * 1000000L);
        long clampedBlock = Util.constrainValue(blockIndex, 0L, this.blockCount - 1L);
        long offset = this.startOffset + (clampedBlock * ((long) this.format.blockSize));
        long time = blockToTimeUs(clampedBlock);
        SeekPoint firstPoint = new SeekPoint(time, offset);
        // A single point is returned when the block lands exactly on the time or is the last
        // block; otherwise the next block brackets the target.
        if (time >= timeUs || clampedBlock == this.blockCount - 1) {
            return new SeekMap.SeekPoints(firstPoint, firstPoint);
        }

        long nextBlock = clampedBlock + 1;
        long nextOffset = this.startOffset + (nextBlock * ((long) this.format.blockSize));
        long nextTime = blockToTimeUs(nextBlock);
        SeekPoint secondPoint = new SeekPoint(nextTime, nextOffset);
        return new SeekMap.SeekPoints(firstPoint, secondPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
