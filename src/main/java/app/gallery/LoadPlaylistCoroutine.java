package app.gallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.recordings.VideoPlayerUiState;

    /**
     * Replaces the player's list with one item for the current video URI and then calls U. Does
     * nothing when the URI is null.
     */
    public final class LoadPlaylistCoroutine extends SuspendLambda implements Function2 {
        public final v0.Y_2 playerState;
        public final ExoPlayer player;

        public LoadPlaylistCoroutine(v0.Y_2 mutableState, ExoPlayer exoPlayer, Continuation continuation) {
            super(2, continuation);
            this.playerState = mutableState;
            this.player = exoPlayer;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            ((LoadPlaylistCoroutine) create((p7.x_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return new LoadPlaylistCoroutine(this.playerState, this.player, continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            Uri videoUri = ((VideoPlayerUiState) this.playerState.getValue()).videoUri;
            if (videoUri != null) {
                int mediaItemFlag = m2.w.g;
                H2.r_2 clippingBuilder = new H2.r_2();
                p5.E_2 listBuilder = p5.G_2.X;
                p5.X_2 emptyList = p5.X_2.a0;
                List list = Collections.EMPTY_LIST;
                p5.X_2 emptyList2 = p5.X_2.a0;
                m2.r_2 liveBuilder = new m2.r_2();
                m2.u_2 requestMetadata = m2.u_2.a;
                m2.t_2 localConfiguration = new m2.t_2(videoUri, null, null, list, emptyList2, -9223372036854775807L);
                m2.w mediaItem = new m2.w("", new m2.q_2(clippingBuilder), localConfiguration, new m2.s_2(liveBuilder), m2.z_2.B, requestMetadata);
                ExoPlayer exoPlayer = this.player;
                N2.d_2 basePlayer = (N2.d_2) exoPlayer;
                p5.X_2 mediaItems = p5.G_2.x(mediaItem);
                app.render.A_2 exoPlayerImpl = (app.render.A_2) basePlayer;
                exoPlayerImpl.g0();
                ArrayList mediaSources = new ArrayList<>();
                // One media source per item. mediaItems holds one element here, so there is one
                // source.
                for (int i = 0; i < mediaItems.Z; i++) {
                    mediaSources.add(exoPlayerImpl.m0.c((m2.w) mediaItems.get(i)));
                }
                exoPlayerImpl.g0();
                exoPlayerImpl.L(exoPlayerImpl.c1);
                exoPlayerImpl.H();
                exoPlayerImpl.D0++;
                ArrayList holders = exoPlayerImpl.k0;
                if (!holders.isEmpty()) {
                    int size = holders.size();
                    // Removes from the end so earlier indices stay valid while the list shrinks.
                    for (int i = size - 1; i >= 0; i--) {
                        holders.remove(i);
                    }
                    A2.i0_2 shuffleOrder = exoPlayerImpl.H0;
                    int[] shuffled = shuffleOrder.b;
                    int[] newShuffled = new int[shuffled.length - size];
                    int removedCount = 0;
                    // Drops shuffle entries for removed indices and shifts the others down by
                    // size. For example, size 2 with [3,0,2,1] gives [1,0]. Negative entries are
                    // kept unchanged.
                    for (int i = 0; i < shuffled.length; i++) {
                        int index = shuffled[i];
                        if (index >= 0 && index < size) {
                            removedCount++;
                        } else {
                            int target = i - removedCount;
                            if (index >= 0) {
                                index -= size;
                            }
                            newShuffled[target] = index;
                        }
                    }
                    // The new order takes its seed from the old order's Random, so the sequence
                    // follows from the earlier one.
                    exoPlayerImpl.H0 = new A2.i0_2(newShuffled, new Random(shuffleOrder.a.nextLong()));
                }
                ArrayList holderList = new ArrayList<>();
                for (int i = 0; i < mediaSources.size(); i++) {
                    app.render.U_2 holder = new app.render.U_2((A2.a_2) mediaSources.get(i), exoPlayerImpl.l0);
                    holderList.add(holder);
                    // holders gets one t2.z_2 per new holder, at the same index as in holderList.
                    holders.add(i, new t2.z_2(holder.b, holder.a));
                }
                exoPlayerImpl.H0 = exoPlayerImpl.H0.a(holderList.size());
                t2.a0_2 timeline = new t2.a0_2(holders, exoPlayerImpl.H0);
                boolean empty = timeline.p();
                int windowCount = timeline.d;
                if (!empty && -1 >= windowCount) {
                    throw new k5.b_2();
                }
                int firstWindowIndex = timeline.a(exoPlayerImpl.C0);
                app.render.W_2 playbackInfo = exoPlayerImpl.R(exoPlayerImpl.c1, timeline, exoPlayerImpl.S(timeline, firstWindowIndex, -9223372036854775807L));
                int playbackState = playbackInfo.e;
                // A state other than 1 becomes 2 when the first window lies inside a non-empty
                // timeline, and 4 otherwise. A first window of -1 keeps the state as it is.
                if (firstWindowIndex != -1 && playbackState != 1) {
                    if (!timeline.p() && firstWindowIndex < windowCount) {
                        playbackState = 2;
                    } else {
                        playbackState = 4;
                    }
                }
                app.render.W_2 newPlaybackInfo = playbackInfo.g(playbackState);
                app.render.F_2 internalPlayer = exoPlayerImpl.g0;
                long startPositionUs = p2.v_2.D(-9223372036854775807L);
                A2.i0_2 shuffleOrder = exoPlayerImpl.H0;
                // Reads H0 after it was replaced above, so the internal player gets the same order
                // that built the timeline.
                internalPlayer.e0.a(17, new app.render.C_2(holderList, shuffleOrder, firstWindowIndex, startPositionUs)).b();
                exoPlayerImpl.e0(newPlaybackInfo, 0, !exoPlayerImpl.c1.b.a.equals(newPlaybackInfo.b.a) && !exoPlayerImpl.c1.a.p(), 4, exoPlayerImpl.I(newPlaybackInfo), -1, false);
                ((app.render.A_2) exoPlayer).U();
            }
            return Unit.INSTANCE;
        }
    }
