/*
 * Keeps an ExoPlayer's playback inside the trim window held in a Compose State of
 * VideoPlayerUiState. When playing starts at a position outside [trimStartMs, trimEndMs), the
 * player jumps to the start. While it is ready and playing, reaching the end pauses it and rewinds
 * to the start. Both callbacks read the state's current value on every call, so trim changes take
 * effect without registering the listener again.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.recordings.VideoPlayerUiState;

    public final class PlayerListener implements Player.Listener {
        public final ExoPlayer player;
        public final State playerState;

        public PlayerListener(ExoPlayer player, State playerState) {
            this.player = player;
            this.playerState = playerState;
        }

        @Override
        public final void onIsPlayingChanged(boolean isPlaying) {
            // Only the switch to playing is handled; a change to not playing does nothing.
            if (isPlaying) {
                ExoPlayer exoPlayer = this.player;
                long currentPosition = exoPlayer.getCurrentPosition();
                State mutableState = this.playerState;
                long trimStartMs = ((VideoPlayerUiState) mutableState.getValue()).trimStartMs;
                long trimEndMs = ((VideoPlayerUiState) mutableState.getValue()).trimEndMs;
                // With start 2000 and end 5000, a position of 1500 or 5000 seeks back to trimStartMs
                // while 4999 is left alone.
                if (currentPosition < trimStartMs || currentPosition >= trimEndMs) {
                    exoPlayer.seekTo(trimStartMs);
                }
            }
        }

        @Override
        public final void onEvents(Player player, Player.Events events) {
            // Throws if the player argument is null.
            JC.checkParameter("player", player);
            // Only acts when getPlaybackState() is 3, getPlayWhenReady() is true and suppressionReason is 0.
            if (player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady()) {
                if (player.getPlaybackSuppressionReason() == Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
                    long currentPosition = player.getCurrentPosition();
                    State mutableState = this.playerState;
                    // Reaching trimEndMs pauses first, then seeks to trimStartMs.
                    if (currentPosition >= ((VideoPlayerUiState) mutableState.getValue()).trimEndMs) {
                        player.pause();
                        // Because the player is paused before the seek, it rests at trimStartMs,
                        // and the next play begins inside the window without another jump.
                        player.seekTo(((VideoPlayerUiState) mutableState.getValue()).trimStartMs);
                    }
                }
            }
        }
    }
