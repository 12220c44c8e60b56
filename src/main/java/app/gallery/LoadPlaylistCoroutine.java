package app.gallery;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.recordings.VideoPlayerUiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import com.google.common.collect.ImmutableList;

    /**
     * Replaces the player's list with one item for the current video URI and then prepares it. Does
     * nothing when the URI is null.
     */
    public final class LoadPlaylistCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final State playerState;
        public final ExoPlayer player;

        public LoadPlaylistCoroutine(State playerState, ExoPlayer player, Continuation continuation) {
            super(2, continuation);
            this.playerState = playerState;
            this.player = player;
        }

        @Override
        public final Object invoke(Object scopeArg, Object continuationArg) {
            ((LoadPlaylistCoroutine) create(scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object value, Continuation<?> continuation) {
            return new LoadPlaylistCoroutine(this.playerState, this.player, continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Uri videoUri = ((VideoPlayerUiState) this.playerState.getValue()).videoUri;
            if (videoUri != null) {
                String mediaId = MediaItem.DEFAULT_MEDIA_ID;
                MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
                List list = Collections.EMPTY_LIST;
                MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
                MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
                // The item the library's MediaItem.fromUri gives: no mime type, DRM, stream keys or subtitles, no
                // image duration (C.TIME_UNSET), default clipping and live settings, empty metadata.
                MediaItem mediaItem = new MediaItem.Builder().setMediaId(mediaId).setUri(videoUri).setStreamKeys(list)
                        .setClippingConfiguration(clippingBuilder.build()).setLiveConfiguration(liveBuilder.build())
                        .setMediaMetadata(MediaMetadata.EMPTY).setRequestMetadata(requestMetadata).build();
                ExoPlayer player = this.player;
                BasePlayer basePlayer = (BasePlayer) player;
                ImmutableList mediaItems = ImmutableList.of(mediaItem);
                // setMediaItems drops the old list and its sources and resets the position to the start
                // of the first (here the only) item.
                basePlayer.setMediaItems(mediaItems);
                ((ExoPlayer) player).prepare();
            }
            return Unit.INSTANCE;
        }
    }
