package app.billing2;

/**
 * Re-invokes ColorPicker with the captured arguments. The constructor's int is not stored, and the
 * flags are always 3073 passed through U.
 */
public final class ColorPickerContent implements e7.e {
    public final float padding;
    public final float head;
    public final float foot;
    public final H0.q_2 modifier;

    public ColorPickerContent(float padding, float head, float foot, int i, H0.q_2 modifier) {
        this.padding = padding;
        this.head = head;
        this.foot = foot;
        this.modifier = modifier;
    }

    @Override // e7.e
    public final Object i(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        int changed = v0.p_2.U(3073);
        ColorPickerKt.ColorPicker(this.padding, this.head, this.foot, this.modifier, composer, changed);
        return P6.q_2.a;
    }
}
