package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a labelled slider's gain, muted flag and both change callbacks to
 * RecordingEditorScreens.gainSlider. The constructor's flags argument is unused.
 */
public final class PreferenceSliderContent implements Function2 {

    public final String label;
    public final float gain;
    public final boolean muted;
    public final Function1 onGainChange;
    public final Function1 onMutedChange;

    public PreferenceSliderContent(String label, float gain, boolean muted, Function1 onGainChange, Function1 onMutedChange, int flags) {
        this.label = label;
        this.gain = gain;
        this.muted = muted;
        this.onGainChange = onGainChange;
        this.onMutedChange = onMutedChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument is discarded, and the mask is always updateChangedFlags(1).
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RecordingEditorScreens.gainSlider(this.label, this.gain, this.muted, this.onGainChange, this.onMutedChange, composer, changed);
        return Unit.INSTANCE;
    }
}
