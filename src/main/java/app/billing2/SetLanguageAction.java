package app.billing2;

import java.util.List;

import v0.Y_2;

/**
 * Click action that makes this language the selection. Choosing the current one writes an equal
 * value again.
 */
public final class SetLanguageAction implements e7.a_2 {
    public final Language language;
    public final Y_2 selectedLanguage;

    public SetLanguageAction(Language language, Y_2 selectedLanguage) {
        this.language = language;
        this.selectedLanguage = selectedLanguage;
    }

    @Override // e7.a_2
    public final Object b() {
        List languages = LanguagePickerKt.languages;
        this.selectedLanguage.setValue(this.language);
        return P6.q_2.a;
    }
}
