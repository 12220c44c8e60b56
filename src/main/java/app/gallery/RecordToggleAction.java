/*
 * Handles a tap on the record control. While recording, it sends a stop intent to
 * RecordingService. When idle and countdownEnabled holds, a used-up free quota only sets
 * pendingStart; otherwise the needed permissions are requested, or, if none are needed, screen
 * capture is requested at once. While the capture status is StartingCapture or StoppingCapture, it
 * resets the shared status flow to idle instead.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.billing.UsageQuota;
import app.capture.encoder.CaptureStatusHolder;
import app.capture.encoder.FacecamConfig;
import app.capture.encoder.IdleCapture;
import app.capture.encoder.StartingCapture;
import app.capture.encoder.StoppingCapture;

import com.lordavio.gamescreenrecorderpro.recording.SettingsState;
import com.lordavio.gamescreenrecorderpro.service.RecordingService;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecordToggleAction implements Function0 {
    public final boolean isRecording;
    public final Context context;
    public final boolean countdownEnabled;
    public final ActivityResultLauncher launcher;
    public final ActivityResultLauncher settingsLauncher;
    public final State recordingState;
    public final State timerState;
    public final MutableState pendingStart;
    public final State permissionState;
    public final State serviceState;

    public RecordToggleAction(boolean isRecording, Context context, boolean countdownEnabled, ActivityResultLauncher launcher, ActivityResultLauncher settingsLauncher, State recordingState,
            State timerState, MutableState pendingStart, State permissionState, State serviceState) {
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
        // isRecording is fixed when the action is built, while every State field is read at call
        // time.
        if (this.isRecording) {
            Intent intent = new Intent(this.context, (Class<?>) RecordingService.class);
            intent.setAction("com.lordavio.gamescreenrecorderpro.ACTION_STOP");
            this.context.startService(intent);
        } else if (!(this.recordingState.getValue() instanceof StartingCapture) && !(this.recordingState.getValue() instanceof StoppingCapture)) {
            if (this.countdownEnabled) {
                UsageQuota freePlanUsageValue = (UsageQuota) this.timerState.getValue();
                long limit = freePlanUsageValue.limitMillis;
                // usedMillis is clamped into 0..limit, or 0..0 for a negative limit, before
                // subtracting. With limit 600000 and used 650000 the clamp gives 600000 and
                // remaining 0, so the start is blocked; a negative used value counts as 0.
                long remaining = limit - RangesKt.coerceIn(freePlanUsageValue.usedMillis, 0L, limit < 0L ? 0L : limit);
                // Free quota used up: flag the pending start instead of recording
                if ((remaining < 0L ? 0L : remaining) <= 0L) {
                    // Setting pendingStart is the only effect here; no permission or capture
                    // request is made.
                    this.pendingStart.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            }
            // The permission list depends on the game audio, mic and facecam flags as they are at
            // tap time.
            String[] permissions = RecordingScreens.requiredPermissions(((SettingsState) this.permissionState.getValue()).gameAudio, ((SettingsState) this.permissionState.getValue()).mic, ((FacecamConfig) this.serviceState.getValue()).enabled);
            if (permissions.length == 0) {
                // With nothing to ask for, capture is requested straight through settingsLauncher;
                // otherwise only the permission request is made here.
                RecordingScreens.requestScreenCapture(this.context, this.settingsLauncher);
            } else {
                this.launcher.launch(permissions, null);
            }
        } else {
            MutableStateFlow statusFlow = CaptureStatusHolder.statusFlow;
            // Reached only while the status is starting or stopping; writing IdleCapture to the
            // shared flow resets it for every collector.
            statusFlow.setValue(IdleCapture.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
