package app.gallery;

/**
 * Recomposes {@link RecordingEditorScreens#switchRow} with the captured arguments.
 */
public final class BoolContent implements e7.e {

    public final String text;
    public final boolean enabled;
    public final e7.c_2 onChange;
    public final int changedBits;

    public BoolContent(String text, boolean enabled,
                       e7.c_2 onChange, int changedBits) {
        this.text = text;
        this.enabled = enabled;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        v0.o_2 composer = (v0.o_2) p0;
        ((Integer) p1).intValue();
        // As in ParamsContent, bit 1 is set on the stored changedBits before the call repeats with
        // the captured arguments.
        int updatedChanged = v0.p_2.U(changedBits | 1);
        RecordingEditorScreens.switchRow(
                text, enabled, onChange, composer, updatedChanged);
        return P6.q_2.a;
    }
}
