/*
 * Lets Compose recompose one settings row on its own. invoke calls RecordingScreens.SettingsItem
 * again with the icon, texts, click action and defaults captured at construction.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.gallery.RecordingScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts RecordingScreens.SettingsItem with the captured arguments. */
public final class ItemRestart implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    private final String title;
    private final String subtitle;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public ItemRestart(ImageVector icon, String title, String subtitle, Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composerArg, Integer changedArg) {
        // The incoming changed argument is ignored. The saved flags, with the low bit set, go
        // through updateChangedFlags, and defaults is passed unchanged so parameters left default
        // on the first call stay default.
        RecordingScreens.SettingsItem(icon, title, subtitle, onClick, composerArg,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
