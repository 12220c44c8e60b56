/*
 * Sums game audio and microphone samples into one interleaved 16-bit stereo buffer, clamping each
 * sum into range.
 */
package audio;

/** Mixes 16-bit PCM for the recorder's audio track (48 kHz stereo out). */
public final class PcmMixer {
    private PcmMixer() {
    }

    /**
     * Writes frames stereo frames into out: game audio (interleaved stereo, gameFrames frames) plus
     * the mono mic (micFrames frames) added to both channels, clipped to 16 bits. A source with fewer
     * frames than asked, or none, adds silence for the rest.
     */
    public static void mix(short[] game, int gameFrames, short[] mic, int micFrames, short[] out, int frames) {
        // out must hold 2 * frames shorts. Example: a game left sample of 30000 plus a mic sample
        // of 5000 gives 35000, which clip turns into 32767. A frame past both counts is written as
        // 0.
        for (int i = 0; i < frames; i++) {
            int left = 0;
            int right = 0;
            if (game != null && i < gameFrames) {
                left = game[2 * i];
                right = game[2 * i + 1];
            }
            if (mic != null && i < micFrames) {
                left += mic[i];
                right += mic[i];
            }
            out[2 * i] = clip(left);
            out[2 * i + 1] = clip(right);
        }
    }

    private static short clip(int v) {
        return (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, v));
    }
}
