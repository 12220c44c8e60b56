package app.gallery;

import app.recordings.VideoPlayerViewModel;

/**
 * Calls RecordingScreens.PlaybackScreen again with the captured bottom padding, back action and
 * view model.
 */
public final class PlayerActionInvoker implements e7.e {
        public final long $bottomPaddingDp;
        public final e7.a_2 $onBack;
        public final VideoPlayerViewModel $viewModel;

        public PlayerActionInvoker(long j, e7.a_2 action, VideoPlayerViewModel videoPlayerViewModel, int i) {
            this.$bottomPaddingDp = j;
            this.$onBack = action;
            this.$viewModel = videoPlayerViewModel;
        }

        @Override
        public final Object i(Object obj, Object obj2) {
            v0.o_2 composer = (v0.o_2) obj;
            ((Number) obj2).intValue();
            int updateChangedFlags = v0.p_2.U(1);
            RecordingScreens.PlaybackScreen(this.$bottomPaddingDp, this.$onBack, this.$viewModel, composer, updateChangedFlags);
            return P6.q_2.a;
        }
    }
