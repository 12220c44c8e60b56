/*
 * Runs one of two deferred jobs for the recording service, selected by kind. For kind 25, first
 * holds the camera provider future and second the service: bindCamera takes the provider and reads
 * the compositor's facecam surface. It then binds a front-camera Preview to the service's
 * lifecycle owner and stores the provider on the service. Every other kind is treated as an
 * encoder failure, with first as the service and second as the Throwable. The error is logged,
 * reported when a reporter exists, shown as a toast, and the recording is stopped.
 */
package com.lordavio.gamescreenrecorderpro.service;

import android.util.Log;
import android.view.Surface;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import app.analytics.AnalyticsHolder;
import app.capture.encoder.Compositor;
import app.capture.encoder.MessageBus;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lordavio.gamescreenrecorderpro.R;

/**
 * R8 lambda group (Runnable with a kind selector). 25: the camera provider is ready, so the front
 * camera's preview is bound to the recording service's lifecycle and fed into the compositor's
 * facecam surface; 26: an encoder thread failed, so the service reports it and stops the recording.
 */
public final class RecordingServiceTask implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public RecordingServiceTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        // Only 25 binds the camera; every other kind value takes the failure branch and casts
        // first to the service.
        if (kind == 25) {
            bindCamera((ListenableFuture<?>) first, (RecordingService) second);
        } else {
            RecordingService service = (RecordingService) first;
            Throwable error = (Throwable) second;
            Log.e("RecordingService", "Encoder failed; stopping the recording", error);
            // The reporter is optional; when it is null the error is still logged, the toast still
            // shows and the recording still stops.
            FirebaseCrashlytics reporter = AnalyticsHolder.crashlytics;
            if (reporter != null) {
                reporter.recordException(error);
            }
            MessageBus.showText(service.getString(R.string.toast_recording_failed));
            service.stopRecording();
        }
    }

    private static void bindCamera(ListenableFuture<?> future, RecordingService service) {
        try {
            // get() returns the provider once the future has completed; a failed load throws here
            // and the catch below logs it as a warning instead of stopping the recording.
            ProcessCameraProvider provider = (ProcessCameraProvider) future.get();
            Compositor compositor = service.compositor;
            Surface surface = compositor != null ? compositor.facecamSurface : null;
            // The recording may have stopped while the provider was loading.
            if (surface == null) return;
            Preview preview = new Preview.Builder().build();
            // Every surface request from CameraX gets the compositor's facecam surface; the empty
            // result callback means nothing reacts when CameraX is done with it.
            preview.setSurfaceProvider(request -> request.provideSurface(surface, ContextCompat.getMainExecutor(service), result -> { }));
            // Earlier bindings are dropped first, so repeated binds leave only this one
            // front-camera preview active.
            provider.unbindAll();
            provider.bindToLifecycle(service.lifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, preview);
            // Stored only after binding succeeds; if any step throws, the service keeps its
            // previous provider value.
            service.cameraProvider = provider;
        } catch (Exception e) {
            Log.w("RecordingService", "Camera bind failed (non-fatal)", e);
        }
    }
}
