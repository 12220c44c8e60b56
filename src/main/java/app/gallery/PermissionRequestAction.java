/*
 * Clears a pending flag, then requests whichever runtime permissions
 * RecordingScreens.requiredPermissions reports for the current game audio, mic and facecam
 * settings. Both states are read when invoked, not when built, so the request follows the latest
 * values.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.capture.encoder.FacecamConfig;

import com.lordavio.gamescreenrecorderpro.recording.SettingsState;

public final class PermissionRequestAction implements Function0 {
    public final ActivityResultLauncher launcher;
    public final MutableState pendingFlag;
    public final State settingsState;
    public final State facecamState;

    public PermissionRequestAction(ActivityResultLauncher launcher, MutableState pendingFlag, State settingsState, State facecamState) {
        this.launcher = launcher;
        this.pendingFlag = pendingFlag;
        this.settingsState = settingsState;
        this.facecamState = facecamState;
    }

    @Override
    public final Object invoke() {
        // The flag is cleared first, so it ends false even when the list is empty and nothing is
        // launched.
        this.pendingFlag.setValue(Boolean.FALSE);
        String[] permissions = RecordingScreens.requiredPermissions(((SettingsState) this.settingsState.getValue()).gameAudio, ((SettingsState) this.settingsState.getValue()).mic, ((FacecamConfig) this.facecamState.getValue()).enabled);
        // An empty array skips launch(), so the launcher is never started with no permissions.
        if (permissions.length != 0) {
            this.launcher.launch(permissions, null);
        }
        return Unit.INSTANCE;
    }
}
