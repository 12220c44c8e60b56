/*
 * Restart lambda for two composables that share the shape (value, flag, onClick). It keeps the
 * arguments and changed flags and calls OptionCard or LanguageRow again with the composer the
 * runtime supplies.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.gallery.RecordingScreens;
import promo.PromoApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts RecordingScreens.OptionCard (kind 2) or LanguageRow (kind 3) with the captured arguments. */
public final class SelectableRestart implements Function2<Composer, Integer, Unit> {
    private final Object first;
    private final boolean flag;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    public SelectableRestart(Object first, boolean flag, Function0 onClick, int changed, int kind) {
        this.first = first;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composerArg, Integer changedArg) {
        // Flags come from the captured changed value with its low bit set; changedArg is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 2 goes to LanguageRow, where first must be a String.
        if (kind == 2) {
            RecordingScreens.OptionCard((PromoApp) first, flag, onClick, composerArg, flags);
        } else {
            RecordingScreens.LanguageRow((String) first, flag, onClick, composerArg, flags);
        }
        return Unit.INSTANCE;
    }
}
