/*
 * Restart lambda for the labeled slider. When Compose reruns the scope, it calls invoke with a new
 * composer and passes the title, value, range, enabled flag, value text, change callback and
 * changed mask stored at construction to RecordingEditorScreens.labeledSlider.
 */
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
    public final float value;
    public final kotlin.ranges.ClosedFloatingPointRange valueRange;
    public final boolean enabled;
    public final String valueText;
    public final Function1 onValueChange;
    public final int changedBits;

    public ParamsContent(String title, float value, kotlin.ranges.ClosedFloatingPointRange valueRange,
                         boolean enabled, String valueText,
                         Function1 onValueChange, int changedBits) {
        this.title = title;
        this.value = value;
        this.valueRange = valueRange;
        this.enabled = enabled;
        this.valueText = valueText;
        this.onValueChange = onValueChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set on the stored changedBits before they go through updateChangedFlags. The
        // captured arguments are passed back in their original order.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        // The fields are final, so every rerun through this object passes the same captured value
        // and range. Moved values reach the UI only through onValueChange and a later composition
        // that builds a new ParamsContent.
        RecordingEditorScreens.labeledSlider(
                title, value, valueRange, enabled, valueText, onValueChange, composer,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
