package com.lordavio.gamescreenrecorderpro.recording;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The one holder of the capture options (mode, game audio, microphone, facecam): Home writes it, the
 * recorder reads it. Loaded from and saved to preferences by app.settings.RecordingSettingsStore.
 */
public final class RecordingSettings {
    private RecordingSettings() {}

    public static final MutableStateFlow<SettingsState> settingsFlow =
            StateFlowKt.MutableStateFlow(new SettingsState(RecordingMode.GAME, true, false, false));
    public static final StateFlow<SettingsState> settings = FlowKt.asStateFlow(settingsFlow);
}
