package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;

import app.billing.FreePlanUsage;
import app.capture.encoder.CaptureState;
import app.capture.encoder.CaptureStatusHolder;
import app.capture.encoder.FacecamConfig;
import app.capture.encoder.IdleCapture;
import app.capture.encoder.StartingCapture;
import app.capture.encoder.StoppingCapture;

import com.lordavio.gamescreenrecorderpro.service.RecordingService;

import v0.S0_2;

/**
 * Record button handler. It stops when recording and checks the quota only when countdownEnabled
 * is set. While a start or stop is in flight, it resets the status instead of starting.
 */
public final class RecordToggleAction implements Function0 {
    public final boolean isRecording;
    public final Context context;
    public final boolean countdownEnabled;
    public final d.h_2 launcher;
    public final d.h_2 settingsLauncher;
    public final v0.Y_2 recordingState;
    public final S0_2 timerState;
    public final v0.Y_2 pendingStart;
    public final v0.Y_2 permissionState;
    public final v0.Y_2 serviceState;

    public RecordToggleAction(boolean isRecording, Context context, boolean countdownEnabled, d.h_2 launcher, d.h_2 settingsLauncher, v0.Y_2 recordingState,
            v0.Y_2 timerState, v0.Y_2 pendingStart, v0.Y_2 permissionState, v0.Y_2 serviceState) {
        this.isRecording = isRecording;
        this.context = context;
        this.countdownEnabled = countdownEnabled;
        this.launcher = launcher;
        this.settingsLauncher = settingsLauncher;
        this.recordingState = recordingState;
        this.timerState = timerState;
        this.pendingStart = pendingStart;
        this.permissionState = permissionState;
        this.serviceState = serviceState;
    }

    @Override
    public final Object invoke() {
        if (this.isRecording) {
            // Stopping is sent to RecordingService as an intent action, not as a direct call.
            Intent intent = new Intent(this.context, (Class<?>) RecordingService.class);
            intent.setAction("com.lordavio.gamescreenrecorderpro.ACTION_STOP");
            this.context.startService(intent);
        } else if (!(this.recordingState.getValue() instanceof StartingCapture) && !(this.recordingState.getValue() instanceof StoppingCapture)) {
            if (this.countdownEnabled) {
                FreePlanUsage freePlanUsageValue = (FreePlanUsage) this.timerState.getValue();
                long limit = freePlanUsageValue.limitMillis;
                // A negative limit is replaced by 0 as the upper bound, and a negative remainder
                // counts as 0 below.
                long remaining = limit - K5.B0_2.w(freePlanUsageValue.usedMillis, 0L, limit < 0L ? 0L : limit);
                // Free quota used up: flag the pending start instead of recording
                if ((remaining < 0L ? 0L : remaining) <= 0L) {
                    this.pendingStart.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            }
            String[] permissions = RecordingScreens.requiredPermissions(((CaptureState) this.permissionState.getValue()).microphoneEnabled, ((CaptureState) this.permissionState.getValue()).cameraEnabled, ((FacecamConfig) this.serviceState.getValue()).enabled);
            // Screen capture is requested here only when no runtime permission is needed.
            // Otherwise only the permission launcher runs.
            if (permissions.length == 0) {
                RecordingScreens.requestScreenCapture(this.context, this.settingsLauncher);
            } else {
                this.launcher.v(permissions, null);
            }
        } else {
            // Reached while a StartingCapture or StoppingCapture is current: a tap forces
            // IdleCapture without contacting the service.
            s7.U_2 statusFlow = CaptureStatusHolder.statusFlow;
            statusFlow.k(null, IdleCapture.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
