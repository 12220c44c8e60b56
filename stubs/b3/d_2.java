// Stand-in for androidx.media3.extractor.wav.WavFormat (media3-extractor; package-private there) as the
// media.sink writers read it: X numChannels, Y frameRateHz, Z blockSize, a0 bitsPerSample.
package b3;

public final class d_2 {
    public final int X;
    public final int Y;
    public final int Z;
    public final int a0;

    public d_2(int numChannels, int frameRateHz, int blockSize, int bitsPerSample) {
        this.X = numChannels;
        this.Y = frameRateHz;
        this.Z = blockSize;
        this.a0 = bitsPerSample;
    }
}
