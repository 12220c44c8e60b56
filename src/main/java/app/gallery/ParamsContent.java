package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link RecordingEditorScreens#labeledSlider} with the captured arguments.
 */
public final class ParamsContent implements Function2 {

    public final String title;
    public final float size;
    public final kotlin.ranges.ClosedFloatingPointRange onTap;
    public final boolean enabled;
    public final String label;
    public final Function1 onValueChange;
    public final int changedBits;

    public ParamsContent(String title, float size, kotlin.ranges.ClosedFloatingPointRange onTap,
                         boolean enabled, String label,
                         Function1 onValueChange, int changedBits) {
        this.title = title;
        this.size = size;
        this.onTap = onTap;
        this.enabled = enabled;
        this.label = label;
        this.onValueChange = onValueChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The lowest bit is set on the stored changedBits before they go through updateChangedFlags. The
        // captured arguments are passed back in their original order.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        RecordingEditorScreens.labeledSlider(
                title, size, onTap, enabled, label, onValueChange, composer,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
