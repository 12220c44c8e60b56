/*
 * Grid item content: for each index it fetches that Language, marks it selected when its code
 * matches the selected state's code, and renders it with a remembered click action that stores it
 * as the selection.
 */
package language;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.List;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;


public final class LanguageListItemContent extends Lambda implements Function4 {
    public final List languages;
    public final MutableState selectedLanguage;

    public LanguageListItemContent(List languages, MutableState selectedLanguage) {
        super(4);
        this.languages = languages;
        this.selectedLanguage = selectedLanguage;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope itemScope = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Slot bits 4 or 2 mark the item scope changed or unchanged, and 32 or 16 the index, each
        // set only if the caller left it unset.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // 147 covers both argument slots, bit 128 and bit 1; 146 means both unchanged, bit 128 set
        // and bit 1 clear.
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The index must lie inside the list; the grid's item count has to match its size or
            // get throws.
            Language language = (Language) this.languages.get(index);
            composer.startReplaceGroup(-989241718);
            String code = language.code;
            MutableState selected = this.selectedLanguage;
            // Selection compares codes only, and the selected state must hold a non-null Language.
            boolean isSelected = code.equals(((Language) selected.getValue()).code);
            // The click action is rebuilt only when this item's language changes.
            boolean changedLanguage = composer.changed(language);
            Object cached = composer.rememberedValue();
            if (changedLanguage || cached == JC.Empty) {
                cached = new SetLanguageAction(language, selected);
                composer.updateRememberedValue(cached);
            }
            LanguageSettings.languageItem(language, isSelected, (Function0) cached, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
