package app.gallery;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Draws the dropdown's text field from selectedValue and, while expanded holds true, the option
 * list. Option text comes from valueProvider in both places, so the field and the list match.
 */
public final class ExposedDropdownContent implements Function3<Object, Object, Object, Object> {
    public final Function1 valueProvider;
    public final Object selectedValue;
    public final boolean enabled;
    public final String label;
    public final MutableState expanded;
    public final List options;
    public final Function1 onOptionSelected;

    public ExposedDropdownContent(Function1 valueProvider, Object selectedValue, boolean enabled, String label, MutableState expanded, List options, Function1 onOptionSelected) {
        this.valueProvider = valueProvider;
        this.selectedValue = selectedValue;
        this.enabled = enabled;
        this.label = label;
        this.expanded = expanded;
        this.options = options;
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ExposedDropdownMenuBoxScope $this$ExposedDropdownMenuBox = (ExposedDropdownMenuBoxScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter($this$ExposedDropdownMenuBox, "$this$ExposedDropdownMenuBox");
        int $dirty = ($changed & 6) == 0 ? $changed | ($composer.changed($this$ExposedDropdownMenuBox) ? 4 : 2) : $changed;
        if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // valueProvider must return a String for selectedValue, or this cast throws.
            String text = (String) this.valueProvider.invoke(this.selectedValue);
            SettingsUi.DropdownField($this$ExposedDropdownMenuBox, this.label, text, this.enabled, this.expanded, this.options,
                    this.valueProvider, this.onOptionSelected, $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
