package app.recording;

import A.P_2;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.CameraSelector;

import androidx.camera.lifecycle.ProcessCameraProvider;

import android.app.NotificationManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import app.capture.encoder.Compositor;
import app.capture.encoder.EncoderPipeline;
import app.capture.encoder.MessageBus;
import com.lordavio.gamescreenrecorderpro.recording.RecordingState;
import com.lordavio.gamescreenrecorderpro.recording.RecordingStateStore;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.CoroutineScopeKt;

import com.lordavio.gamescreenrecorderpro.service.RecordingService;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.analytics.AnalyticsHolder;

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
                    service.lifecycleOwner.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
                    CameraSelector cameraInstance = CameraSelector.DEFAULT_FRONT_CAMERA;
                    ListenableFuture<ProcessCameraProvider> imageLoader = ProcessCameraProvider.getInstance(service);
                    imageLoader.addListener(new P_2(imageLoader, 25, service), service.getMainExecutor());
                    return;
                } catch (Exception ex) {
                    Log.w("RecordingService", "CameraX init failed (non-fatal)", ex);
                    // Cancellation is logged but never sent to the crash reporter.
                    if (ex instanceof CancellationException) {
                        return;
                    }
                    FirebaseCrashlytics reporter = AnalyticsHolder.crashlytics;
                    if (reporter != null) {
                        reporter.recordException(ex);
                        return;
                    }
                    return;
                }
            case 1:
                int unbindFlags = RecordingService.noFlags;
                try {
                    ProcessCameraProvider cameraBinding = service.recordingState;
                    if (cameraBinding != null) {
                        cameraBinding.unbindAll();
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
                    MutableStateFlow stateFlow = RecordingStateStore.state;
                    RecordingStateStore.update(new RecordingState.Paused(service.startTimeMillis));
                    // Pause and resume both use id 1001, so the one notification is replaced
                    // rather than duplicated.
                    service.getSystemService(NotificationManager.class).notify(1001, service.buildNotification(true));
                    Log.d("RecordingService", "Recording paused");
                    return;
                } catch (Exception ex) {
                    Log.e("RecordingService", "Failed to pause", ex);
                    if (!(ex instanceof CancellationException)) {
                        FirebaseCrashlytics reporter = AnalyticsHolder.crashlytics;
                        if (reporter != null) {
                            reporter.recordException(ex);
                        }
                    }
                    // The user sees the error message whether or not the crash was reported.
                    Channel channel = MessageBus.messages;
                    String string = service.getString(2131820932);
                    MessageBus.showText(string);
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
                    MutableStateFlow resumedStateFlow = RecordingStateStore.state;
                    RecordingStateStore.update(new RecordingState.Recording(service.startTimeMillis));
                    service.getSystemService(NotificationManager.class).notify(1001, service.buildNotification(false));
                    Log.d("RecordingService", "Recording resumed");
                    return;
                } catch (Exception ex) {
                    Log.e("RecordingService", "Failed to resume", ex);
                    if (!(ex instanceof CancellationException)) {
                        FirebaseCrashlytics reporter = AnalyticsHolder.crashlytics;
                        if (reporter != null) {
                            reporter.recordException(ex);
                        }
                    }
                    Channel channel = MessageBus.messages;
                    String resumeError = service.getString(2131820933);
                    MessageBus.showText(resumeError);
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
                CoroutineScopeKt.cancel(service.serviceScope, null);
                service.sessionThread.quitSafely();
                return;
            default:
                // Any other id moves the lifecycle to DESTROYED, and failures are ignored without
                // logging.
                int destroyFlags = RecordingService.noFlags;
                try {
                    service.lifecycleOwner.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
