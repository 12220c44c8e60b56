package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import app.billing2.Language;
import app.capture.encoder.CaptureSettingsHolder;
import app.capture.encoder.CaptureState;
import app.capture.encoder.FacecamSettings;
import app.settings.SettingsViewModel;
import language.AppLanguage;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * Kinds 0, 1 and 2 each write one Boolean into a copy of the capture settings, at the first,
 * second or third position. Any other kind takes a Language.
 */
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
                s7.U_2 settingsFlow = CaptureSettingsHolder.settingsFlow;
                settingsFlow.k(null, CaptureState.copy((CaptureState) settingsFlow.getValue(), enabled, false, false, 13));
                // The view model receives the value read back from settingsState.W after the
                // write, not the local copy.
                settingsViewModel.updateCaptureSettings((CaptureState) CaptureSettingsHolder.settingsState.W.getValue());
                return unit;
            }
            case 1: {
                boolean enabled = (Boolean) value;
                s7.U_2 settingsFlow = CaptureSettingsHolder.settingsFlow;
                settingsFlow.k(null, CaptureState.copy((CaptureState) settingsFlow.getValue(), false, enabled, false, 11));
                settingsViewModel.updateCaptureSettings((CaptureState) CaptureSettingsHolder.settingsState.W.getValue());
                return unit;
            }
            case 2: {
                boolean enabled = (Boolean) value;
                s7.U_2 settingsFlow = CaptureSettingsHolder.settingsFlow;
                settingsFlow.k(null, CaptureState.copy((CaptureState) settingsFlow.getValue(), false, false, enabled, 7));
                // The facecam switch is also written to FacecamSettings before the view model
                // update.
                FacecamSettings.setEnabled(enabled);
                settingsViewModel.updateCaptureSettings((CaptureState) CaptureSettingsHolder.settingsState.W.getValue());
                return unit;
            }
            default: {
                Language language = (Language) value;
                Intrinsics.checkNotNullParameter(language, "language");
                String code = language.code;
                List supportedLanguages = AppLanguage.SUPPORTED_LANGUAGES;
                // Codes outside SUPPORTED_LANGUAGES are ignored: no state change, no analytics
                // event and no restart flag.
                if (AppLanguage.SUPPORTED_LANGUAGES.contains(code)) {
                    s7.U_2 languageState = settingsViewModel.languageState;
                    languageState.k(null, code);
                    AppLanguage.applyLanguage(settingsViewModel.currentContext(), code);
                    FirebaseAnalytics analytics = h7.a_2.f;
                    // Without analytics only the event is skipped; the language is still applied
                    // and the restart is still flagged.
                    if (analytics != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("setting_name", "language");
                        bundle.putString("setting_value", code);
                        analytics.logEvent("setting_changed", bundle);
                    }
                    s7.U_2 restartRequired = settingsViewModel.restartRequired;
                    Boolean restart = Boolean.TRUE;
                    restartRequired.k(null, restart);
                }
                return unit;
            }
        }
    }
}
