package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.capture.encoder.CaptureState;
import app.capture.encoder.FacecamConfig;

public final class PermissionRequestAction implements Function0 {
    public final d.h_2 launcher;
    public final v0.Y_2 pendingFlag;
    public final v0.Y_2 settingsState;
    public final v0.Y_2 facecamState;

    public PermissionRequestAction(d.h_2 launcher, v0.Y_2 pendingFlag, v0.Y_2 settingsState, v0.Y_2 facecamState) {
        this.launcher = launcher;
        this.pendingFlag = pendingFlag;
        this.settingsState = settingsState;
        this.facecamState = facecamState;
    }

    @Override
    public final Object invoke() {
        Boolean boolFalse = Boolean.FALSE;
        // pendingFlag is cleared first, so it ends false even when no permission is needed and
        // nothing is launched.
        this.pendingFlag.setValue(boolFalse);
        // The microphone, camera and facecam flags are read at call time, not when the action was
        // built.
        String[] permissions = RecordingScreens.requiredPermissions(((CaptureState) this.settingsState.getValue()).microphoneEnabled, ((CaptureState) this.settingsState.getValue()).cameraEnabled, ((FacecamConfig) this.facecamState.getValue()).enabled);
        if (permissions.length != 0) {
            this.launcher.v(permissions, null);
        }
        return Unit.INSTANCE;
    }
}
