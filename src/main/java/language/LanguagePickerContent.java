/*
 * Restarts the language dialog composable with the arguments captured at creation.
 */
package language;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes LanguagePicker with the captured arguments. Bit 0 is always set in the flags handed
 * to updateChangedFlags, whatever changed holds.
 */
public final class LanguagePickerContent implements Function2 {
    public final String currentCode;
    public final Function1 onLanguageSelected;
    public final Function0 onDismiss;
    /**
     * The change flags the dialog was first called with; they are reused on every restart.
     */
    public final int changed;

    public LanguagePickerContent(String currentCode, Function1 onLanguageSelected, Function0 onDismiss, int changed) {
        this.currentCode = currentCode;
        this.onLanguageSelected = onLanguageSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer passed as the second argument is only cast and then ignored, so the incoming
        // flags never reach the dialog; the stored ones are used instead.
        LanguageSettings.languageDialog(this.currentCode, this.onLanguageSelected, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
