package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls RecordingScreens.TrimControls again with the captured durations, pending and confirmed
 * content, and confirm action. The last argument is RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class TimelineEditorLambda implements Function2 {
        public final long $trialDurationMs;
        public final long $returnDelayMs;
        public final long $confirmHoldMs;
        public final Function2 $pendingContent;
        public final Function1 $confirmedContent;
        public final Function0 $onConfirm;

        public TimelineEditorLambda(long j, long j2, long j3, Function2 composableFunction2, Function1 function1Lambda, Function0 action, int i) {
            this.$trialDurationMs = j;
            this.$returnDelayMs = j2;
            this.$confirmHoldMs = j3;
            this.$pendingContent = composableFunction2;
            this.$confirmedContent = function1Lambda;
            this.$onConfirm = action;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            RecordingScreens.TrimControls(this.$trialDurationMs, this.$returnDelayMs, this.$confirmHoldMs, this.$pendingContent, this.$confirmedContent, this.$onConfirm, composer, updateChangedFlags);
            return Unit.INSTANCE;
        }
    }
