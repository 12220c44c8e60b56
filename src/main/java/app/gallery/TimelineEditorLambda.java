/*
 * Keeps the trim controls' arguments so that a composition can redraw them later from just a
 * composer and a changed-flags int.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls RecordingScreens.TrimControls again with the captured duration, trim start and end, trim
 * and seek callbacks, and apply action. The last argument is RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class TimelineEditorLambda implements Function2 {
        public final long $duration;
        public final long $start;
        public final long $end;
        /**
         * Takes two arguments, the new start and end, as a Function2.
         */
        public final Function2 $onTrimChange;
        /**
         * Takes one argument as a Function1.
         */
        public final Function1 $onSeek;
        public final Function0 $onApply;

        /**
         * The fields are stored in the order TrimControls takes them, so invoke passes them
         * through unchanged.
         */
        public TimelineEditorLambda(long duration, long start, long end, Function2 onTrimChange, Function1 onSeek, Function0 onApply, int changed) {
            this.$duration = duration;
            this.$start = start;
            this.$end = end;
            this.$onTrimChange = onTrimChange;
            this.$onSeek = onSeek;
            this.$onApply = onApply;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            // The incoming int does not affect the call; the flags come from
            // updateChangedFlags(1).
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            RecordingScreens.TrimControls(this.$duration, this.$start, this.$end, this.$onTrimChange, this.$onSeek, this.$onApply, composer, updateChangedFlags);
            return Unit.INSTANCE;
        }
    }
