package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.effects.KeyScanner;

/**
 * kind chooses what a(obj) returns: 0 a KeyScanner for the DisposableEffect, 1 a PlayerView bound
 * to the player with its controller on, otherwise (a seek) Unit.
 */
public final class PlayerEffectFactory implements Function1 {
        public final int kind;
        public final ExoPlayer player;

        public PlayerEffectFactory(ExoPlayer exoPlayer, int id) {
            this.kind = id;
            this.player = exoPlayer;
        }

        @Override
        public final Object invoke(Object obj) {
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    return new KeyScanner(7, this.player);
                case 1:
                    Context context = (Context) obj;
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    PlayerView playerView = new PlayerView(context);
                    playerView.setPlayer(this.player);
                    playerView.setUseController(true);
                    return playerView;
                default:
                    // The argument must be a Number. Playback pauses, then seeks to its long value,
                    // the same way PlayerListener seeks to trimStartMs.
                    long longValue = ((Number) obj).longValue();
                    ExoPlayer basePlayer = this.player;
                    basePlayer.pause();
                    basePlayer.seekTo(longValue);
                    return Unit.INSTANCE;
            }
        }
    }
