/*
 * Holds a sample array together with the number of its leading samples that are valid.
 */
package app.editor;

public final class AudioChunk {
    public final int count;
    public final short[] samples;

    public AudioChunk(short[] samples, int count) {
        this.samples = samples;
        this.count = count;
    }
}
