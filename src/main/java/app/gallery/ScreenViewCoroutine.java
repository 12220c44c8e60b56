/*
 * Runs when the video player screen shows a video. It starts loading that video into the view
 * model only if the state has no URI yet, then logs a screen_view event named video_player when
 * analytics is available. invoke builds a fresh copy through create and runs its body straight
 * away.
 */
package app.gallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.ViewModelKt;

import com.lordavio.gamescreenrecorderpro.compose.Co;

import app.analytics.AnalyticsHolder;
import app.recordings.LoadVideoCoroutine;
import app.recordings.VideoPlayerUiState;
import app.recordings.VideoPlayerViewModel;

    public final class ScreenViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final VideoPlayerViewModel $viewModel;
        /**
         * Id handed to LoadVideoCoroutine when a load is needed.
         */
        public final long $videoId;

        public ScreenViewCoroutine(VideoPlayerViewModel viewModel, long videoId, Continuation continuation) {
            super(2, continuation);
            this.$viewModel = viewModel;
            this.$videoId = videoId;
        }

        @Override
        public final Object invoke(Object scopeArg, Object continuationArg) {
            ((ScreenViewCoroutine) create(scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object value, Continuation<?> continuation) {
            return new ScreenViewCoroutine(this.$viewModel, this.$videoId, continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            VideoPlayerViewModel viewModel = this.$viewModel;
            // A non-null videoUri means a video is already loaded, so running this block again
            // does not start a second load.
            if (((VideoPlayerUiState) viewModel.mutableUiState.getValue()).videoUri == null) {
                // The load runs as its own coroutine in the view model's scope, so this block
                // returns without waiting for it, and the load is not tied to this coroutine's
                // lifetime.
                Co.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadVideoCoroutine(viewModel, this.$videoId, null), 3);
            }
            // The event is logged on every run, whether or not a load was started.
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "video_player");
                firebaseAnalytics.logEvent("screen_view", bundle);
            }
            return Unit.INSTANCE;
        }
    }
