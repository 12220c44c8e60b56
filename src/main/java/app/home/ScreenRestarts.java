/*
 * Captures a screen composable's arguments and flags so Compose can call that screen again with a
 * fresh composer. The three arguments are stored untyped in a, b and c, and invoke casts them by
 * kind and passes them in each screen's own order.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.gallery.MoreAppsViewModel;
import app.gallery.RecordingScreens;
import app.settings.SettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts of RecordingScreens' screens: HomeScreen; 4 DetailScreen; 6 SettingsScreen; 7 ExportSheet. */
public final class ScreenRestarts implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final Object a;
    private final Object b;
    private final Object c;

    /** HomeScreen(onOpenProject, onUpgrade, viewModel). */
    public ScreenRestarts(Function1 onOpenProject, Function0 onUpgrade, SettingsViewModel viewModel, int changed) {
        // HomeScreen's shortcut: kind 0, with a, b and c holding onOpenProject, onUpgrade and
        // viewModel.
        this(changed, 0, onOpenProject, onUpgrade, viewModel);
    }

    public ScreenRestarts(int changed, int kind, Object a, Object b, Object c) {
        this.changed = changed;
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changedArg) {
        // The captured changed value, with its low bit set, goes through updateChangedFlags; the
        // changedArg that the runtime passes in is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0: RecordingScreens.HomeScreen((Function1) a, (Function0) b, (SettingsViewModel) c, composer, flags); break;
            // DetailScreen and SettingsScreen take b before a, so the slot order matters when
            // building these kinds.
            case 4: RecordingScreens.DetailScreen((Function0) b, (Function1) a, (MoreAppsViewModel) c, composer, flags); break;
            case 6: RecordingScreens.SettingsScreen((Function0) b, (Function0) a, (SettingsViewModel) c, composer, flags); break;
            // Every kind not listed, including 7, calls ExportSheet and expects b to be a String.
            default: RecordingScreens.ExportSheet((String) b, (Function0) a, (Function0) c, composer, flags); break;
        }
        return Unit.INSTANCE;
    }
}
