// Stand-in for androidx.media3.extractor.wav.WavFormat (media3-extractor; package-private there) as the
// media.sink writers read it.
package media.sink;

/**
 * media3's WavFormat also has formatType, averageBytesPerSecond and extraData.
 */
public final class WavFormat {
    public final int numChannels;
    public final int frameRateHz;
    public final int blockSize;
    public final int bitsPerSample;

    public WavFormat(int numChannels, int frameRateHz, int blockSize, int bitsPerSample) {
        this.numChannels = numChannels;
        this.frameRateHz = frameRateHz;
        this.blockSize = blockSize;
        this.bitsPerSample = bitsPerSample;
    }
}
