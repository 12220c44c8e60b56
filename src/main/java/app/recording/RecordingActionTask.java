/*
 * Runs one recording-service action chosen by an integer id, acting directly on the service's
 * fields. Ids 0 and 1 start and release CameraX, 2 and 3 pause and resume the compositor and
 * encoder, 4 and 5 stop recording, and any other id marks the service lifecycle destroyed. Pause
 * and resume share the service's pauseStartMillis and totalPausedMillis. A pause sets the start
 * time only when it is zero, and a resume folds the elapsed time into the total and resets it.
 * Pause and resume also publish the matching RecordingState and refresh the ongoing notification.
 */
package app.recording;

import com.lordavio.gamescreenrecorderpro.service.RecordingServiceTask;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.lifecycle.ProcessCameraProvider;

import android.app.NotificationManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import app.capture.encoder.Compositor;
import app.capture.encoder.EncoderPipeline;
import app.capture.encoder.MessageBus;
import com.lordavio.gamescreenrecorderpro.recording.RecordingState;
import com.lordavio.gamescreenrecorderpro.recording.RecordingStateStore;
import kotlinx.coroutines.CoroutineScopeKt;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.service.RecordingService;

import java.util.concurrent.CancellationException;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.analytics.AnalyticsHolder;

public final class RecordingActionTask implements Runnable {

    /**
     * Values 0 to 5 select a specific branch in run(); every other value falls to the default
     * branch.
     */
    public final int actionId;
    public final RecordingService service;

    public RecordingActionTask(RecordingService service, int id) {
        this.actionId = id;
        this.service = service;
    }

    // Runs the service action selected by actionId.
    @Override
    public final void run() {
        switch (actionId) {
            case 0:
                try {
                    // The service's lifecycle owner is set to RESUMED here, and the default branch
                    // later moves it to DESTROYED.
                    service.lifecycleOwner.lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
                    // getInstance returns a future, and the listener task runs on the service's
                    // main executor once the provider is ready; only synchronous failures reach
                    // the catch below.
                    ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(service);
                    providerFuture.addListener(new RecordingServiceTask(providerFuture, 25, service), service.getMainExecutor());
                    return;
                } catch (Exception ex) {
                    Log.w("RecordingService", "CameraX init failed (non-fatal)", ex);
                    // Cancellation is only logged and is never sent to Crashlytics.
                    if (ex instanceof CancellationException) {
                        return;
                    }
                    // Crashlytics may be null, in which case the failure is only logged.
                    FirebaseCrashlytics reporter = AnalyticsHolder.crashlytics;
                    if (reporter != null) {
                        reporter.recordException(ex);
                        return;
                    }
                    return;
                }
            case 1:
                try {
                    ProcessCameraProvider provider = service.cameraProvider;
                    // A null provider means there is nothing to unbind, and the field is still
                    // cleared.
                    if (provider != null) {
                        provider.unbindAll();
                    }
                    // This is reached only if unbindAll() did not throw; a failure leaves cameraProvider
                    // set.
                    service.cameraProvider = null;
                    return;
                } catch (Exception ex) {
                    Log.w("RecordingService", "Camera unbind error", ex);
                    return;
                }
            case 2:
                try {
                    Compositor compositor = service.compositor;
                    if (compositor != null) {
                        compositor.setPaused(true);
                    }
                    EncoderPipeline encoderPipeline = service.encoderPipeline;
                    if (encoderPipeline != null) {
                        encoderPipeline.paused = true;
                        // The encoder's pause mark uses the monotonic clock in microseconds, while
                        // the service's pauseStartMillis below uses wall-clock milliseconds.
                        encoderPipeline.pauseStartUs = System.nanoTime() / 1000;
                        Log.d("EncoderPipeline", "Paused");
                    }
                    // Only the first pause records a start time, so pausing again while already
                    // paused keeps the earlier start and no paused time is lost.
                    if (service.pauseStartMillis == 0) {
                        service.pauseStartMillis = System.currentTimeMillis();
                    }
                    // The paused state carries the original start time, so elapsed time keeps
                    // counting from the same origin.
                    RecordingStateStore.update(new RecordingState.Paused(service.startTimeMillis));
                    // Reusing NOTIFICATION_ID replaces the existing notification instead of adding
                    // a new one; resume calls the same method with false.
                    service.getSystemService(NotificationManager.class).notify(RecordingService.NOTIFICATION_ID, service.buildNotification(true));
                    Log.d("RecordingService", "Recording paused");
                    return;
                } catch (Exception ex) {
                    Log.e("RecordingService", "Failed to pause", ex);
                    // Cancellation is not reported, but the user is shown the error text either
                    // way.
                    if (!(ex instanceof CancellationException)) {
                        FirebaseCrashlytics reporter = AnalyticsHolder.crashlytics;
                        if (reporter != null) {
                            reporter.recordException(ex);
                        }
                    }
                    MessageBus.showText(service.getString(R.string.error_pause_failed));
                    return;
                }
            case 3:
                try {
                    EncoderPipeline resumedPipeline = service.encoderPipeline;
                    if (resumedPipeline != null) {
                        // Resume goes through the pipeline's own resume() method, whereas pause
                        // sets the pipeline fields directly.
                        resumedPipeline.resume();
                    }
                    Compositor resumedCompositor = service.compositor;
                    if (resumedCompositor != null) {
                        resumedCompositor.setPaused(false);
                    }
                    // For example, a pause at 10,000 ms and a resume at 13,500 ms add 3,500 to
                    // totalPausedMillis and reset the start to 0 for the next pause; a resume with
                    // no prior pause adds nothing.
                    if (service.pauseStartMillis > 0) {
                        service.totalPausedMillis += (System.currentTimeMillis() - service.pauseStartMillis);
                        service.pauseStartMillis = 0;
                    }
                    RecordingStateStore.update(new RecordingState.Recording(service.startTimeMillis));
                    service.getSystemService(NotificationManager.class).notify(RecordingService.NOTIFICATION_ID, service.buildNotification(false));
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
                    MessageBus.showText(service.getString(R.string.error_resume_failed));
                    return;
                }
            case 4:
                // Neither stop branch is wrapped in try/catch, so their exceptions propagate to
                // whatever runs this task.
                service.stopRecording();
                return;
            case 5:
                // stopIfRecording runs before serviceScope and sessionThread are torn down.
                service.stopIfRecording();
                // The scope is cancelled with no cause, and quitSafely lets messages that are
                // already due finish before the thread's looper stops.
                CoroutineScopeKt.cancel(service.serviceScope, null);
                service.sessionThread.quitSafely();
                return;
            default:
                try {
                    // Any failure while marking the lifecycle destroyed is swallowed.
                    service.lifecycleOwner.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
