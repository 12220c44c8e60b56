package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a labelled slider's value, enabled flag and both change callbacks to
 * RecordingEditorScreens.gainSlider. The constructor's flags argument is unused.
 */
public final class PreferenceSliderContent implements Function2 {

    public final String label;
    public final float value;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function1 onEnabledChange;

    public PreferenceSliderContent(String label, float value, boolean enabled, Function1 onValueChange, Function1 onEnabledChange, int flags) {
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onEnabledChange = onEnabledChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        String label = this.label;
        float value = this.value;
        boolean enabled = this.enabled;
        Function1 onValueChange = this.onValueChange;
        Function1 onEnabledChange = this.onEnabledChange;
        // The changed argument is discarded, and the mask is always updateChangedFlags(1).
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RecordingEditorScreens.gainSlider(label, value, enabled, onValueChange, onEnabledChange, composer, changed);
        return Unit.INSTANCE;
    }
}
