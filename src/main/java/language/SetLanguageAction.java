/*
 * Click action that writes its captured language into the shared selected-language state; readers
 * of that state, such as the grid's selection check, then recompose.
 */
package language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;


public final class SetLanguageAction implements Function0 {
    public final Language language;
    public final MutableState selectedLanguage;

    public SetLanguageAction(Language language, MutableState selectedLanguage) {
        this.language = language;
        this.selectedLanguage = selectedLanguage;
    }

    @Override // Function0
    public final Object invoke() {
        this.selectedLanguage.setValue(this.language);
        return Unit.INSTANCE;
    }
}
