package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.lordavio.gamescreenrecorderpro.compose.JC;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.common.BasePlayer;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.effects.PlayerReleaseEffect;

/**
 * kind chooses what invoke(arg) returns: 0 a PlayerReleaseEffect for the DisposableEffect, 1 a media3 PlayerView bound
 * to the player with its controller on, otherwise Unit.
 */
public final class PlayerEffectFactory implements Function1 {
        public final int kind;
        public final ExoPlayer player;

        public PlayerEffectFactory(ExoPlayer player, int kind) {
            this.kind = kind;
            this.player = player;
        }

        @Override
        public final Object invoke(Object arg) {
            switch (this.kind) {
                case 0:
                    JC.checkParameter("$this$DisposableEffect", (DisposableEffectScope) arg);
                    return new PlayerReleaseEffect(7, this.player);
                case 1:
                    Context context = (Context) arg;
                    JC.checkParameter("ctx", context);
                    PlayerView playerView = new PlayerView(context);
                    playerView.setPlayer(this.player);
                    playerView.setUseController(true);
                    return playerView;
                default:
                    // The argument must be a Number. Playback pauses, then seeks to its long value
                    // like PlayerListener does.
                    long longValue = ((Number) arg).longValue();
                    BasePlayer basePlayer = (BasePlayer) this.player;
                    ExoPlayer exoPlayerImpl = (ExoPlayer) basePlayer;
                    exoPlayerImpl.pause();
                    basePlayer.seekTo(longValue);
                    return Unit.INSTANCE;
            }
        }
    }
