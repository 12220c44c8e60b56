package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart body that calls SelectableRow again with the same captured arguments.
 */
public final class SectionContent implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Object target;
    public final List items;
    public final Function1 onSelect;
    public final boolean enabled;
    public final Function1 onDismiss;

    /**
     * The flags argument is not stored.
     */
    public SectionContent(String title, Object target, List items, Function1 onSelect, boolean enabled, Function1 onDismiss, int flags) {
        this.title = title;
        this.target = target;
        this.items = items;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Unit invoke(Composer p1, Integer p2) {
        Composer composer = (Composer) p1;
        RecordingScreens.DropdownSetting(
                this.title, this.target, this.items, this.onSelect, this.enabled, this.onDismiss,
                composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
