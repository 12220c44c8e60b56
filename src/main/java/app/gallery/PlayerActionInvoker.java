package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.recordings.VideoPlayerViewModel;

/**
 * Calls RecordingScreens.PlayerScreen again with the captured bottom padding, back action and
 * view model.
 */
public final class PlayerActionInvoker implements Function2 {
        public final long $bottomPaddingDp;
        public final Function0 $onBack;
        public final VideoPlayerViewModel $viewModel;

        public PlayerActionInvoker(long j, Function0 action, VideoPlayerViewModel videoPlayerViewModel, int i) {
            this.$bottomPaddingDp = j;
            this.$onBack = action;
            this.$viewModel = videoPlayerViewModel;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            RecordingScreens.PlayerScreen(this.$bottomPaddingDp, this.$onBack, this.$viewModel, composer, updateChangedFlags);
            return Unit.INSTANCE;
        }
    }
