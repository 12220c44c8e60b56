/*
 * Applies one settings change chosen by kind. Kinds 0, 1 and 2 each take a Boolean, write it into
 * one field of the shared SettingsState flow, then pass the stored settings to the view model.
 * Kinds 0, 1 and 2 differ only in which boolean position of copy() carries the new value and in
 * the final copy argument. Any other kind takes a Language and, if its code is supported, stores
 * and applies it, logs an analytics event and raises the view model's localeChanged flag.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.lordavio.gamescreenrecorderpro.compose.JC;

import android.os.Bundle;

import language.Language;
import app.analytics.AnalyticsHolder;
import app.capture.encoder.FacecamSettings;
import com.lordavio.gamescreenrecorderpro.recording.RecordingSettings;
import com.lordavio.gamescreenrecorderpro.recording.SettingsState;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.settings.SettingsViewModel;
import language.AppLanguage;

import com.google.firebase.analytics.FirebaseAnalytics;

@SuppressWarnings("unchecked")
public final class SettingsChangeHandler implements Function1 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsChangeHandler(SettingsViewModel settingsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                boolean enabled = (Boolean) value;
                MutableStateFlow settingsFlow = RecordingSettings.settingsFlow;
                JC.setFlow(settingsFlow, SettingsState.copy((SettingsState) settingsFlow.getValue(), enabled, false, false, 13));
                // The view model receives the value read back from the settings flow after the
                // write, not the local copy.
                settingsViewModel.updateCaptureSettings((SettingsState) RecordingSettings.settings.getValue());
                return unit;
            }
            case 1: {
                boolean enabled = (Boolean) value;
                MutableStateFlow settingsFlow = RecordingSettings.settingsFlow;
                JC.setFlow(settingsFlow, SettingsState.copy((SettingsState) settingsFlow.getValue(), false, enabled, false, 11));
                settingsViewModel.updateCaptureSettings((SettingsState) RecordingSettings.settings.getValue());
                return unit;
            }
            case 2: {
                boolean enabled = (Boolean) value;
                MutableStateFlow settingsFlow = RecordingSettings.settingsFlow;
                JC.setFlow(settingsFlow, SettingsState.copy((SettingsState) settingsFlow.getValue(), false, false, enabled, 7));
                // Kind 2 also pushes the value to FacecamSettings, so the facecam switch is
                // written both there and into the settings flow.
                FacecamSettings.setEnabled(enabled);
                settingsViewModel.updateCaptureSettings((SettingsState) RecordingSettings.settings.getValue());
                return unit;
            }
            default: {
                Language language = (Language) value;
                JC.checkParameter("language", language);
                String code = language.code;
                // An unsupported code changes nothing: no state write, no analytics event and no
                // restart flag.
                if (AppLanguage.SUPPORTED_LANGUAGES.contains(code)) {
                    MutableStateFlow languageState = settingsViewModel.languageCode;
                    JC.setFlow(languageState, code);
                    AppLanguage.setLanguage(settingsViewModel.currentContext(), code);
                    FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                    // While the analytics holder is null, the event is skipped and the language
                    // change still goes ahead.
                    if (analytics != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("setting_name", "language");
                        bundle.putString("setting_value", code);
                        analytics.logEvent("setting_changed", bundle);
                    }
                    MutableStateFlow restartRequired = settingsViewModel.localeChanged;
                    // Raised only after setLanguage has returned, so the flag follows the language
                    // being applied.
                    JC.setFlow(restartRequired, Boolean.TRUE);
                }
                return unit;
            }
        }
    }
}
