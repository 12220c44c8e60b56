package app.billing2;

/**
 * Re-invokes LanguageRow with the captured arguments. The constructor's int is not stored, and the
 * flags are always 1 passed through U.
 */
public final class LanguageRowContent implements e7.e {
    public final Language language;
    public final boolean selected;
    public final e7.a_2 onClick;

    public LanguageRowContent(Language language, boolean selected, e7.a_2 onClick, int i) {
        this.language = language;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override // e7.e
    public final Object i(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        LanguagePickerKt.LanguageRow(this.language, this.selected, this.onClick, composer, v0.p_2.U(1));
        return P6.q_2.a;
    }
}
