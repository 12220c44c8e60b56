package app.gallery;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsHolder;
import app.recordings.LoadVideoCoroutine;
import app.recordings.VideoPlayerUiState;
import app.recordings.VideoPlayerViewModel;

    /**
     * Coroutine for the player screen: loads the video by $videoId if needed, then logs a
     * screen_view.
     */
    public final class ScreenViewCoroutine extends V6.i implements e7.e {
        public final VideoPlayerViewModel $viewModel;
        public final long $videoId;

        public ScreenViewCoroutine(VideoPlayerViewModel videoPlayerViewModel, long j, T6.d_2 continuation) {
            super(2, continuation);
            this.$viewModel = videoPlayerViewModel;
            this.$videoId = j;
        }

        @Override
        public final Object i(Object obj, Object obj2) {
            ((ScreenViewCoroutine) n((T6.d_2) obj2, (p7.x_2) obj)).p(P6.q_2.a);
            return P6.q_2.a;
        }

        @Override
        public final T6.d_2 n(T6.d_2 continuation, Object obj) {
            return new ScreenViewCoroutine(this.$viewModel, this.$videoId, continuation);
        }

        @Override
        public final Object p(Object obj) {
            u5.b_2.G(obj);
            VideoPlayerViewModel videoPlayerViewModel = this.$viewModel;
            // The load starts only when no URI is set, so reopening with a URI already present
            // does not reload. The screen_view event is logged either way.
            if (((VideoPlayerUiState) videoPlayerViewModel.mutableUiState.getValue()).videoUri == null) {
                p7.z_2.q(ViewModelKt.getViewModelScope(videoPlayerViewModel), null, new LoadVideoCoroutine(videoPlayerViewModel, this.$videoId, null), 3);
            }
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", "video_player");
                firebaseAnalytics.logEvent("screen_view", bundle);
            }
            return P6.q_2.a;
        }
    }
