package com.lordavio.gamescreenrecorderpro.recording;

import java.util.Objects;

/** Capture options chosen on Home: the mode and the three sources. */
public final class SettingsState {
    public final RecordingMode mode;
    public final boolean gameAudio;
    public final boolean mic;
    public final boolean facecam;

    public SettingsState(RecordingMode mode, boolean gameAudio, boolean mic, boolean facecam) {
        this.mode = mode;
        this.gameAudio = gameAudio;
        this.mic = mic;
        this.facecam = facecam;
    }

    /** Copies src; each bit set in mask keeps the source value (1 mode, 2 gameAudio, 4 mic, 8 facecam). */
    public static SettingsState copy(SettingsState src, boolean gameAudio, boolean mic, boolean facecam, int mask) {
        return new SettingsState(src.mode, (mask & 2) != 0 ? src.gameAudio : gameAudio,
                (mask & 4) != 0 ? src.mic : mic, (mask & 8) != 0 ? src.facecam : facecam);
    }

    public SettingsState withMode(RecordingMode mode) {
        return new SettingsState(mode, gameAudio, mic, facecam);
    }

    public boolean hasGameAudio() {
        return gameAudio;
    }

    public boolean hasMic() {
        return mic;
    }

    public RecordingMode mode() {
        return mode;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SettingsState)) return false;
        SettingsState s = (SettingsState) o;
        return mode == s.mode && gameAudio == s.gameAudio && mic == s.mic && facecam == s.facecam;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mode, gameAudio, mic, facecam);
    }

    @Override
    public String toString() {
        return "SettingsState(mode=" + mode + ", gameAudio=" + gameAudio + ", mic=" + mic + ", facecam=" + facecam + ")";
    }
}
