package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link RecordingEditorScreens#switchRow} with the captured arguments.
 */
public final class BoolContent implements Function2 {

    public final String text;
    public final boolean enabled;
    public final Function1 onChange;
    public final int changedBits;

    public BoolContent(String text, boolean enabled,
                       Function1 onChange, int changedBits) {
        this.text = text;
        this.enabled = enabled;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // As in ParamsContent, bit 1 is set on the stored changedBits before the call repeats with
        // the captured arguments.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        RecordingEditorScreens.switchRow(
                text, enabled, onChange, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
