package app.recording2;

import A.P_2;

import D.d_2;

import N.e;

import android.app.NotificationManager;
import android.util.Log;

import androidx.lifecycle.q_2;

import app.capture.encoder.Compositor;
import app.capture.encoder.EncoderPipeline;
import app.capture.encoder.ErrorMessages;
import app.capture.encoder.RecordingPaused;
import app.capture.encoder.RecordingResumed;
import app.capture.encoder.RecordingStateBus;
import app.media.util.MediaUtils;

import com.lordavio.gamescreenrecorderpro.service.RecordingService;

import java.util.concurrent.CancellationException;

import p7.z_2;

import s7.U_2;

import telemetry.AnalyticsHolder;

/**
 * Runs one RecordingService action, chosen by the actionId given at construction.
 */
public final class RecordingActionTask implements Runnable {

    public final int actionId;
    public final RecordingService service;

    public RecordingActionTask(RecordingService service, int id) {
        this.actionId = id;
        this.service = service;
    }

    // Runs the service action selected by actionId.
    @Override
    public final void run() {
        final int actionId = this.actionId;
        final RecordingService service = this.service;
        switch (actionId) {
            case 0:
                int initFlags = RecordingService.noFlags;
                try {
                    // Any failure in this setup is logged as non-fatal and does not stop the
                    // service.
                    service.lifecycleOwner.lifecycleRegistry.g(q_2.RESUMED);
                    e cameraInstance = e.g_3;
                    d_2 imageLoader = MediaUtils.getImageLoader(service);
                    imageLoader.a(new P_2(imageLoader, 25, service), service.getMainExecutor());
                    return;
                } catch (Exception ex) {
                    Log.w("RecordingService", "CameraX init failed (non-fatal)", ex);
                    // Cancellation is logged but never sent to the crash reporter.
                    if (ex instanceof CancellationException) {
                        return;
                    }
                    D5.c_2 reporter = AnalyticsHolder.crashReporter;
                    if (reporter != null) {
                        reporter.a.o.a.a(new P_2(reporter.a, 9, ex));
                        return;
                    }
                    return;
                }
            case 1:
                int unbindFlags = RecordingService.noFlags;
                try {
                    e cameraBinding = service.recordingState;
                    if (cameraBinding != null) {
                        cameraBinding.g();
                    }
                    // This is reached only if g() did not throw; a failure leaves recordingState
                    // set.
                    service.recordingState = null;
                    return;
                } catch (Exception ex) {
                    Log.w("RecordingService", "Camera unbind error", ex);
                    return;
                }
            case 2:
                int pauseFlags = RecordingService.noFlags;
                try {
                    Compositor compositor = service.captureSession;
                    if (compositor != null) {
                        compositor.setPaused(true);
                    }
                    EncoderPipeline encoderPipeline = service.encoderPipeline;
                    if (encoderPipeline != null) {
                        encoderPipeline.paused = true;
                        // This is monotonic time in microseconds, separate from the wall-clock
                        // pauseStartMillis below.
                        encoderPipeline.pauseStartUs = System.nanoTime() / 1000;
                        Log.d("EncoderPipeline", "Paused");
                    }
                    // An existing pause time is kept, so a repeated pause does not shorten the
                    // paused total.
                    if (service.pauseStartMillis == 0) {
                        service.pauseStartMillis = System.currentTimeMillis();
                    }
                    U_2 stateFlow = RecordingStateBus.state;
                    RecordingStateBus.emit(new RecordingPaused(service.startTimeMillis));
                    // Pause and resume both use id 1001, so the one notification is replaced
                    // rather than duplicated.
                    service.getSystemService(NotificationManager.class).notify(1001, service.buildNotification(true));
                    Log.d("RecordingService", "Recording paused");
                    return;
                } catch (Exception ex) {
                    Log.e("RecordingService", "Failed to pause", ex);
                    if (!(ex instanceof CancellationException)) {
                        D5.c_2 reporter = AnalyticsHolder.crashReporter;
                        if (reporter != null) {
                            reporter.a.o.a.a(new P_2(reporter.a, 9, ex));
                        }
                    }
                    // The user sees the error message whether or not the crash was reported.
                    r7.c_2 channel = ErrorMessages.channel;
                    String string = service.getString(2131820932);
                    ErrorMessages.show(string);
                    return;
                }
            case 3:
                int resumeFlags = RecordingService.noFlags;
                try {
                    EncoderPipeline resumedPipeline = service.encoderPipeline;
                    if (resumedPipeline != null) {
                        resumedPipeline.resume();
                    }
                    Compositor resumedCompositor = service.captureSession;
                    if (resumedCompositor != null) {
                        resumedCompositor.setPaused(false);
                    }
                    // This only adds time when a pause was recorded. For example, pausing at 10000
                    // ms and resuming at 13500 adds 3500. Resetting to 0 lets the next pause start
                    // fresh.
                    if (service.pauseStartMillis > 0) {
                        service.totalPausedMillis += (System.currentTimeMillis() - service.pauseStartMillis);
                        service.pauseStartMillis = 0;
                    }
                    U_2 resumedStateFlow = RecordingStateBus.state;
                    RecordingStateBus.emit(new RecordingResumed(service.startTimeMillis));
                    service.getSystemService(NotificationManager.class).notify(1001, service.buildNotification(false));
                    Log.d("RecordingService", "Recording resumed");
                    return;
                } catch (Exception ex) {
                    Log.e("RecordingService", "Failed to resume", ex);
                    if (!(ex instanceof CancellationException)) {
                        D5.c_2 reporter = AnalyticsHolder.crashReporter;
                        if (reporter != null) {
                            reporter.a.o.a.a(new P_2(reporter.a, 9, ex));
                        }
                    }
                    r7.c_2 channel = ErrorMessages.channel;
                    String resumeError = service.getString(2131820933);
                    ErrorMessages.show(resumeError);
                    return;
                }
            case 4:
                int stopFlags = RecordingService.noFlags;
                service.stopRecording();
                return;
            case 5:
                int shutdownFlags = RecordingService.noFlags;
                // shutdownIfIdle runs before serviceScope and sessionThread are torn down.
                service.shutdownIfIdle();
                z_2.d(service.serviceScope, null);
                service.sessionThread.quitSafely();
                return;
            default:
                // Any other id moves the lifecycle to DESTROYED, and failures are ignored without
                // logging.
                int destroyFlags = RecordingService.noFlags;
                try {
                    service.lifecycleOwner.lifecycleRegistry.g(q_2.DESTROYED);
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
