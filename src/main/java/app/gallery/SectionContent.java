/*
 * A composable lambda that renders one dropdown setting by passing its six stored fields to
 * RecordingScreens.DropdownSetting.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final Object selected;
    public final List options;
    public final Function1 optionLabel;
    public final boolean enabled;
    public final Function1 onSelect;

    /**
     * The flags argument is not kept; only the other six values reach the dropdown.
     */
    public SectionContent(String label, Object selected, List options, Function1 optionLabel, boolean enabled, Function1 onSelect, int flags) {
        this.label = label;
        this.selected = selected;
        this.options = options;
        this.optionLabel = optionLabel;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Unit invoke(Composer composerArg, Integer changedArg) {
        Composer composer = (Composer) composerArg;
        RecordingScreens.DropdownSetting(
                this.label, this.selected, this.options, this.optionLabel, this.enabled, this.onSelect,
                composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
