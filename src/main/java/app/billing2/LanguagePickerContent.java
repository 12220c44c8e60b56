package app.billing2;

/**
 * Re-invokes LanguagePicker with the captured arguments. Bit 0 is always set in the flags handed
 * to U, whatever changed holds.
 */
public final class LanguagePickerContent implements e7.e {
    public final String currentCode;
    public final e7.c_2 onLanguageSelected;
    public final e7.a_2 onDismiss;
    public final int changed;

    public LanguagePickerContent(String currentCode, e7.c_2 onLanguageSelected, e7.a_2 onDismiss, int changed) {
        this.currentCode = currentCode;
        this.onLanguageSelected = onLanguageSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // e7.e
    public final Object i(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        LanguagePickerKt.LanguagePicker(this.currentCode, this.onLanguageSelected, this.onDismiss, composer, v0.p_2.U(this.changed | 1));
        return P6.q_2.a;
    }
}
