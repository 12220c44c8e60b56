/*
 * A click callback that sets its flag to false whatever the kind. Any dialog whose visibility
 * reads that flag closes on the next recomposition, and repeated calls simply leave it false.
 */
package app.dialogs;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes a dialog: sets its flag to false (the kind only tells which dialog). */
public final class DismissActions implements Function0<Unit> {
    public final MutableState flag;
    public final int kind;

    public DismissActions(MutableState flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
