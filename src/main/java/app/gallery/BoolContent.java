/*
 * Restart lambda for the switch row. When Compose reruns the scope, it calls invoke with a new
 * composer and passes the label, checked flag, change callback and changed mask captured at
 * construction back to RecordingEditorScreens.switchRow.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link RecordingEditorScreens#switchRow} with the captured arguments.
 */
public final class BoolContent implements Function2 {

    public final String label;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changedBits;

    public BoolContent(String label, boolean checked,
                       Function1 onCheckedChange, int changedBits) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed argument is unboxed but unused; only the stored mask, with its
        // lowest bit set, goes through updateChangedFlags. Because the fields are final, every
        // rerun replays the same label and checked value.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        RecordingEditorScreens.switchRow(
                label, checked, onCheckedChange, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
