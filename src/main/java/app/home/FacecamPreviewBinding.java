/*
 * Binds the front camera's preview to a PreviewView only after the provider future completes and
 * only if the effect is still active, and unbinds exactly that preview when the effect ends. The
 * two instances talk only through the Ref objects they are given, so the caller must pass the same
 * isDisposed, providerRef and previewRef to both; run writes the refs and dispose reads them.
 */
package app.home;

import android.util.Log;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Ref;

/**
 * The facecam bubble's camera preview (Home), in two parts that share the same flag and references:
 * kind 1 with the future is the listener that binds the front camera's preview to the view once the
 * provider is ready (unless the effect was disposed first); kind 1 without it is the effect's result,
 * which marks the effect disposed and unbinds the preview.
 */
public final class FacecamPreviewBinding implements Runnable, DisposableEffectResult {
    public final Ref.BooleanRef isDisposed;
    public final ListenableFuture providerFuture;
    public final PreviewView previewView;
    public final LifecycleOwner lifecycleOwner;
    public final Ref.ObjectRef providerRef;
    public final Ref.ObjectRef previewRef;
    public final int kind;

    public FacecamPreviewBinding(Ref.BooleanRef isDisposed, ListenableFuture providerFuture, PreviewView previewView,
                                 LifecycleOwner lifecycleOwner, Ref.ObjectRef providerRef, Ref.ObjectRef previewRef, int kind) {
        this.isDisposed = isDisposed;
        this.providerFuture = providerFuture;
        this.previewView = previewView;
        this.lifecycleOwner = lifecycleOwner;
        this.providerRef = providerRef;
        this.previewRef = previewRef;
        this.kind = kind;
    }

    public FacecamPreviewBinding(Ref.BooleanRef isDisposed, Ref.ObjectRef previewRef, Ref.ObjectRef providerRef, int kind) {
        this(isDisposed, null, null, null, providerRef, previewRef, kind);
    }

    /** Binds the preview (the provider is ready). */
    @Override
    public void run() {
        // A dispose that runs first wins: once isDisposed is set, a future that completes later
        // binds nothing.
        if (isDisposed.element) return;
        try {
            // An ExecutionException from a failed future, like a bind that throws, lands in the
            // catch below, so the preview stays unbound and only a warning is logged.
            ProcessCameraProvider provider = (ProcessCameraProvider) providerFuture.get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, preview);
            // The refs are set only after bindToLifecycle returns, so dispose unbinds only a
            // preview that was actually bound.
            providerRef.element = provider;
            previewRef.element = preview;
        } catch (Exception e) {
            Log.w("FacecamPreview", "camera preview not bound", e);
        }
    }

    /** The effect left the composition: no late binding, and the preview is unbound. */
    @Override
    public void dispose() {
        isDisposed.element = true;
        // When run never bound anything, both refs are still null, and dispose only sets the flag.
        if (providerRef.element != null && previewRef.element != null) {
            ((ProcessCameraProvider) providerRef.element).unbind((Preview) previewRef.element);
        }
    }
}
