package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.ExoPlayer;

import app.recordings.VideoPlayerUiState;
import v0.S0_2;

    /**
     * Keeps playback inside the trim range [trimStartMs, trimEndMs); the end is exclusive.
     */
    public final class PlayerListener implements m2.I_2 {
        public final ExoPlayer player;
        public final v0.Y_2 playerState;

        public PlayerListener(ExoPlayer exoPlayer, v0.Y_2 mutableState) {
            this.player = exoPlayer;
            this.playerState = mutableState;
        }

        @Override
        public final void E(boolean z) {
            if (z) {
                ExoPlayer exoPlayer = this.player;
                long currentPosition = ((app.render.A_2) exoPlayer).H();
                S0_2 mutableState = this.playerState;
                long trimStartMs = ((VideoPlayerUiState) mutableState.getValue()).trimStartMs;
                long trimEndMs = ((VideoPlayerUiState) mutableState.getValue()).trimEndMs;
                // With start 2000 and end 5000, a position of 1500 or 5000 sends trimStartMs to p
                // with 5, while 4999 is left alone.
                if (currentPosition < trimStartMs || currentPosition >= trimEndMs) {
                    ((N2.d_2) exoPlayer).p(trimStartMs, 5);
                }
            }
        }

        @Override
        public final void y(app.render.A_2 exoPlayerImpl, m2.H_2 events) {
            Intrinsics.checkNotNullParameter(exoPlayerImpl, "player");
            // Only acts when N() is 3, M() is true and c1.n is 0.
            if (exoPlayerImpl.N() == 3 && exoPlayerImpl.M()) {
                exoPlayerImpl.g0();
                if (exoPlayerImpl.c1.n == 0) {
                    long currentPosition = exoPlayerImpl.H();
                    S0_2 mutableState = this.playerState;
                    // Reaching trimEndMs runs d0 first, then passes trimStartMs to p with 5.
                    if (currentPosition >= ((VideoPlayerUiState) mutableState.getValue()).trimEndMs) {
                        exoPlayerImpl.g0();
                        int playerCommand = exoPlayerImpl.x0.c(exoPlayerImpl.N(), false);
                        exoPlayerImpl.d0(playerCommand, playerCommand == -1 ? 2 : 1, false);
                        exoPlayerImpl.p(((VideoPlayerUiState) mutableState.getValue()).trimStartMs, 5);
                    }
                }
            }
        }
    }
