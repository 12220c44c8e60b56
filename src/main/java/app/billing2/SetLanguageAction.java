package app.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

import v0.Y_2;

/**
 * Click action that makes this language the selection. Choosing the current one writes an equal
 * value again.
 */
public final class SetLanguageAction implements Function0 {
    public final Language language;
    public final Y_2 selectedLanguage;

    public SetLanguageAction(Language language, Y_2 selectedLanguage) {
        this.language = language;
        this.selectedLanguage = selectedLanguage;
    }

    @Override // Function0
    public final Object invoke() {
        List languages = LanguagePickerKt.languages;
        this.selectedLanguage.setValue(this.language);
        return Unit.INSTANCE;
    }
}
