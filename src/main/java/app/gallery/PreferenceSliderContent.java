package app.gallery;

/**
 * Forwards a labelled slider's value, enabled flag and both change callbacks to
 * RecordingEditorScreens.gainSlider. The constructor's flags argument is unused.
 */
public final class PreferenceSliderContent implements e7.e {

    public final String label;
    public final float value;
    public final boolean enabled;
    public final e7.c_2 onValueChange;
    public final e7.c_2 onEnabledChange;

    public PreferenceSliderContent(String label, float value, boolean enabled, e7.c_2 onValueChange, e7.c_2 onEnabledChange, int flags) {
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onEnabledChange = onEnabledChange;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        String label = this.label;
        float value = this.value;
        boolean enabled = this.enabled;
        e7.c_2 onValueChange = this.onValueChange;
        e7.c_2 onEnabledChange = this.onEnabledChange;
        // The changed argument is discarded, and the mask is always v0.p_2.U(1).
        int changed = v0.p_2.U(1);
        RecordingEditorScreens.gainSlider(label, value, enabled, onValueChange, onEnabledChange, composer, changed);
        return P6.q_2.a;
    }
}
