package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.List;

import functions.ComposableFunction2;
import functions.Function1Lambda;

import Unit;

import runtime.ComposerKt;

/**
 * Restart body that calls SelectableRow again with the same captured arguments.
 */
public final class SectionContent implements ComposableFunction2 {
    public final String title;
    public final Object target;
    public final List items;
    public final Function1Lambda onSelect;
    public final boolean enabled;
    public final Function1Lambda onDismiss;

    /**
     * The flags argument is not stored.
     */
    public SectionContent(String title, Object target, List items, Function1Lambda onSelect, boolean enabled, Function1Lambda onDismiss, int flags) {
        this.title = title;
        this.target = target;
        this.items = items;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        RecordingScreens.SelectableRow(
                this.title, this.target, this.items, this.onSelect, this.enabled, this.onDismiss,
                composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
