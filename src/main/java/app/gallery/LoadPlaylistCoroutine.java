package app.gallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.net.Uri;

import androidx.compose.runtime.State;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.recordings.VideoPlayerUiState;

    /**
     * Replaces the player's list with one item for the current video URI and prepares it. Does
     * nothing when the URI is null.
     */
    public final class LoadPlaylistCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final State playerState;
        public final ExoPlayer player;

        public LoadPlaylistCoroutine(State mutableState, ExoPlayer exoPlayer, Continuation continuation) {
            super(2, continuation);
            this.playerState = mutableState;
            this.player = exoPlayer;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            ((LoadPlaylistCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object obj, Continuation<?> continuation) {
            return new LoadPlaylistCoroutine(this.playerState, this.player, continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            Uri videoUri = ((VideoPlayerUiState) this.playerState.getValue()).videoUri;
            if (videoUri != null) {
                MediaItem mediaItem = MediaItem.fromUri(videoUri);
                ExoPlayer exoPlayer = this.player;
                exoPlayer.setMediaItem(mediaItem);
                exoPlayer.prepare();
            }
            return Unit.INSTANCE;
        }
    }
