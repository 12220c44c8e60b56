/*
 * Binds one RecordingMode to a click and forwards it to SettingsViewModel.setMode each time the
 * card is tapped.
 */
package app.actions;

import app.settings.SettingsViewModel;
import com.lordavio.gamescreenrecorderpro.recording.RecordingMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A mode card's click: chooses that recording mode (kept in the settings store). */
public final class SelectModeAction implements Function0<Unit> {
    private final RecordingMode mode;
    private final SettingsViewModel viewModel;

    /**
     * kind is not kept; each card builds its own instance, so each carries its own mode.
     */
    public SelectModeAction(RecordingMode mode, int kind, SettingsViewModel viewModel) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.setMode(mode);
        return Unit.INSTANCE;
    }
}
