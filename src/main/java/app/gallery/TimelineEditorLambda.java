package app.gallery;

/**
 * Calls RecordingScreens.TimelineEditor again with the captured durations, pending and confirmed
 * content, and confirm action. The last argument is v0.p_2.U(1).
 */
public final class TimelineEditorLambda implements e7.e {
        public final long $trialDurationMs;
        public final long $returnDelayMs;
        public final long $confirmHoldMs;
        public final e7.e $pendingContent;
        public final e7.c_2 $confirmedContent;
        public final e7.a_2 $onConfirm;

        public TimelineEditorLambda(long j, long j2, long j3, e7.e composableFunction2, e7.c_2 function1Lambda, e7.a_2 action, int i) {
            this.$trialDurationMs = j;
            this.$returnDelayMs = j2;
            this.$confirmHoldMs = j3;
            this.$pendingContent = composableFunction2;
            this.$confirmedContent = function1Lambda;
            this.$onConfirm = action;
        }

        @Override
        public final Object i(Object obj, Object obj2) {
            v0.o_2 composer = (v0.o_2) obj;
            ((Number) obj2).intValue();
            int updateChangedFlags = v0.p_2.U(1);
            RecordingScreens.TimelineEditor(this.$trialDurationMs, this.$returnDelayMs, this.$confirmHoldMs, this.$pendingContent, this.$confirmedContent, this.$onConfirm, composer, updateChangedFlags);
            return P6.q_2.a;
        }
    }
