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

    /**
     * Coroutine for the player screen: loads the video by $videoId if needed, then logs a
     * screen_view.
     */
    public final class ScreenViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final VideoPlayerViewModel $viewModel;
        public final long $videoId;

        public ScreenViewCoroutine(VideoPlayerViewModel videoPlayerViewModel, long j, Continuation continuation) {
            super(2, continuation);
            this.$viewModel = videoPlayerViewModel;
            this.$videoId = j;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            ((ScreenViewCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object obj, Continuation<?> continuation) {
            return new ScreenViewCoroutine(this.$viewModel, this.$videoId, continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            VideoPlayerViewModel videoPlayerViewModel = this.$viewModel;
            // The load starts only when no URI is set, so reopening with a URI already present
            // does not reload. The screen_view event is logged either way.
            if (((VideoPlayerUiState) videoPlayerViewModel.mutableUiState.getValue()).videoUri == null) {
                Co.launch(ViewModelKt.getViewModelScope(videoPlayerViewModel), null, new LoadVideoCoroutine(videoPlayerViewModel, this.$videoId, null), 3);
            }
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "video_player");
                firebaseAnalytics.logEvent("screen_view", bundle);
            }
            return Unit.INSTANCE;
        }
    }
