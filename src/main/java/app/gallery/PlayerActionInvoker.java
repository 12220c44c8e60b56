/*
 * Lets a composition re-run the player screen later from just a composer and a changed-flags int,
 * since the screen's own arguments are kept in the fields.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.recordings.VideoPlayerViewModel;

/**
 * Calls RecordingScreens.PlayerScreen again with the captured recording id, back action and
 * view model.
 */
public final class PlayerActionInvoker implements Function2 {
        /**
         * The three fields are the screen's arguments and are passed back in the same order they
         * are declared.
         */
        public final long $recordingId;
        public final Function0 $onBack;
        public final VideoPlayerViewModel $viewModel;

        public PlayerActionInvoker(long recordingId, Function0 onBack, VideoPlayerViewModel viewModel, int changed) {
            this.$recordingId = recordingId;
            this.$onBack = onBack;
            this.$viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // The changed-flags value given to the screen is always updateChangedFlags(1),
            // whatever int the caller passed in.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            RecordingScreens.PlayerScreen(this.$recordingId, this.$onBack, this.$viewModel, composer, updateChangedFlags);
            return Unit.INSTANCE;
        }
    }
