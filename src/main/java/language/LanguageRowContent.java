package language;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes LanguageRow with the captured arguments. The constructor's int is not stored, and the
 * flags are always 1 passed through updateChangedFlags.
 */
public final class LanguageRowContent implements Function2 {
    public final Language language;
    public final boolean selected;
    public final Function0 onClick;

    public LanguageRowContent(Language language, boolean selected, Function0 onClick, int i) {
        this.language = language;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        LanguageSettings.languageItem(this.language, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
