package app.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;

import app.editor.ProjectItem;
import app.editor.ProjectsUiState;
import app.editor.ProjectsViewModel;

import app.gallery.AppsSuccess;
import app.gallery.ListContentLambda;
import app.gallery.MoreAppsViewModel;

import promo.PromoApp;

/**
 * One class for three lambdas, chosen by variant. What first, second and third hold depends on it:
 * 0 is an effect body that binds a view, 1 is a list of apps, and any other value is a list of
 * projects.
 */
public final class DeferredListContent implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredListContent(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 1 and stores context in first, matching what case 1 reads.
     */
    public DeferredListContent(AppsSuccess appsSuccess, MoreAppsViewModel viewModel, Context context) {
        this.variant = 1;
        this.second = appsSuccess;
        this.third = viewModel;
        this.first = context;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int kind = this.variant;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0: {
                Context context = (Context) firstValue;
                PreviewView previewView = (PreviewView) secondValue;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) thirdValue;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // These three are shared by the listener below and by the returned object, so both
                // see the same flag and references.
                boolean[] isDisposed = new boolean[1];
                ProcessCameraProvider[] providerRef = new ProcessCameraProvider[1];
                Preview[] previewRef = new Preview[1];
                CameraSelector cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(context);
                // The listener runs on the context's main executor.
                providerFuture.addListener(() -> {
                    if (isDisposed[0]) return;
                    try {
                        ProcessCameraProvider provider = providerFuture.get();
                        Preview preview = new Preview.Builder().build();
                        preview.setSurfaceProvider(previewView.getSurfaceProvider());
                        provider.bindToLifecycle(lifecycleOwner, cameraSelector, preview);
                        providerRef[0] = provider;
                        previewRef[0] = preview;
                    } catch (Exception e) {
                        android.util.Log.w("FacecamPreview", "camera preview not bound", e);
                    }
                }, context.getMainExecutor());
                return (DisposableEffectResult) () -> {
                    isDisposed[0] = true;
                    if (providerRef[0] != null && previewRef[0] != null) providerRef[0].unbind(previewRef[0]);
                };
            }
            case 1: {
                app.gallery.AppsState uiState = (app.gallery.AppsState) secondValue;
                MoreAppsViewModel viewModel = (MoreAppsViewModel) thirdValue;
                Context context = (Context) firstValue;
                LazyListScope listScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // Assumes the state is AppsSuccess; any other state throws ClassCastException
                // here.
                ArrayList apps = ((AppsSuccess) uiState).apps;
                int size = apps.size();
                Function1 itemKey = index -> ((PromoApp) apps.get((Integer) index)).id;
                Function1 itemType = index -> null;
                ListContentLambda content = new ListContentLambda(apps, uiState, viewModel, context);
                androidx.compose.runtime.internal.ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-1091073711, true, content);
                listScope.items(size, itemKey, itemType, (kotlin.jvm.functions.Function4) itemContent);
                return unit;
            }
            default: {
                State projectsState = (State) firstValue;
                Function1 callback = (Function1) secondValue;
                ProjectsViewModel viewModel = (ProjectsViewModel) thirdValue;
                LazyListScope listScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // Reads the current projects once; the item count comes from this single read.
                List projects = ((ProjectsUiState) projectsState.getValue()).items;
                int size = projects.size();
                Function1 itemKey = index -> ((ProjectItem) projects.get((Integer) index)).project.getId();
                Function1 itemType = index -> null;
                ListContentLambda content = new ListContentLambda(projects, callback, viewModel, projectsState, 2);
                androidx.compose.runtime.internal.ComposableLambda itemContent = ComposableLambdaKt.composableLambdaInstance(-632812321, true, content);
                listScope.items(size, itemKey, itemType, (kotlin.jvm.functions.Function4) itemContent);
                return unit;
            }
        }
    }
}
