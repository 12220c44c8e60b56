package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.effects.KeyScanner;

/**
 * kind chooses what a(obj) returns: 0 a KeyScanner for the DisposableEffect, 1 a q3.B_2 view bound
 * to the player with its controller on, otherwise Unit.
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
                    Intrinsics.checkNotNullParameter((v0.G_2) obj, "$this$DisposableEffect");
                    return new KeyScanner(7, this.player);
                case 1:
                    Context context = (Context) obj;
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    q3.B_2 playerView = new q3.B_2(context);
                    playerView.setPlayer(this.player);
                    playerView.setUseController(true);
                    return playerView;
                default:
                    // The argument must be a Number. Its long value goes to p with 5, the same way
                    // PlayerListener passes trimStartMs.
                    long longValue = ((Number) obj).longValue();
                    N2.d_2 basePlayer = (N2.d_2) this.player;
                    app.render.A_2 exoPlayerImpl = (app.render.A_2) basePlayer;
                    exoPlayerImpl.g0();
                    int playerCommand = exoPlayerImpl.x0.c(exoPlayerImpl.N(), false);
                    exoPlayerImpl.d0(playerCommand, playerCommand == -1 ? 2 : 1, false);
                    basePlayer.p(longValue, 5);
                    return Unit.INSTANCE;
            }
        }
    }
