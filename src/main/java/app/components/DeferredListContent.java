/*
 * Builds one of three Compose callbacks from three captured objects, picked by variant when
 * invoked. Variant 0 runs inside a DisposableEffect: it asks for the camera provider future,
 * attaches a listener on the main executor and returns a disposal object, and both share one flag
 * and two holders. Variant 1 and every other variant fill a LazyColumn: they read a list, build
 * key, content-type and item-content functions over that list, and register one item per element.
 */
package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.camera.core.Camera;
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

import app.gallery.ItemKeys;
import app.gallery.MiscContent;
import app.gallery.ProjectKey;
import app.home.FacecamPreviewBinding;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Ref;
import com.lordavio.gamescreenrecorderpro.compose.JC;

/**
 * One class for three lambdas, chosen by variant. What first, second and third hold depends on it:
 * 0 is an effect body that binds a view, 1 is a list of apps, and any other value is a list of
 * projects.
 */
public final class DeferredListContent implements Function1 {
    /**
     * Read on each invoke; nothing rejects values other than 0 and 1, which all reach the projects
     * branch.
     */
    public final int variant;
    /**
     * Context for variants 0 and 1; for any other variant, a State whose value is a
     * ProjectsUiState.
     */
    public final Object first;
    /**
     * PreviewView for variant 0, an AppsState that must be an AppsSuccess for variant 1, otherwise
     * a Function1 handed to the item content.
     */
    public final Object second;
    /**
     * LifecycleOwner for variant 0, MoreAppsViewModel for variant 1, otherwise ProjectsViewModel.
     */
    public final Object third;

    /**
     * No type checks happen here; a mismatch between variant and the three objects shows up as a
     * ClassCastException only when invoke runs.
     */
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
                JC.checkParameter("$this$DisposableEffect", (DisposableEffectScope) obj);
                // These three are shared by the listener below and by the returned object, so both
                // see the same flag and references.
                Ref.BooleanRef isDisposed = new Ref.BooleanRef();
                Ref.ObjectRef providerRef = new Ref.ObjectRef();
                Ref.ObjectRef previewRef = new Ref.ObjectRef();
                // Gets a future for the process-wide ProcessCameraProvider; the provider is not
                // available until the future completes.
                ListenableFuture providerFuture = ProcessCameraProvider.getInstance(context);
                // The listener runs on the context's main executor.
                providerFuture.addListener(new FacecamPreviewBinding(isDisposed, providerFuture, previewView, lifecycleOwner, providerRef, previewRef, 1), context.getMainExecutor());
                // Returned as the effect's DisposableEffectResult, so Compose calls its dispose
                // when the effect leaves the composition or its keys change, possibly before the
                // listener above has run.
                return new FacecamPreviewBinding(isDisposed, previewRef, providerRef, 1);
            }
            case 1: {
                app.gallery.AppsState uiState = (app.gallery.AppsState) secondValue;
                MoreAppsViewModel viewModel = (MoreAppsViewModel) thirdValue;
                Context context = (Context) firstValue;
                LazyListScope listScope = (LazyListScope) obj;
                JC.checkParameter("$this$LazyColumn", listScope);
                // Assumes the state is AppsSuccess; any other state throws ClassCastException
                // here.
                ArrayList apps = ((AppsSuccess) uiState).apps;
                MiscContent key = new MiscContent(1);
                // The item count is fixed by this read; later changes to the list reach the
                // LazyColumn only when this content runs again.
                int size = apps.size();
                ItemKeys itemKey = new ItemKeys(key, 8, apps);
                ItemKeys itemType = new ItemKeys(5, apps);
                ListContentLambda content = new ListContentLambda(apps, uiState, viewModel, context);
                // Wraps the item content as a tracked composable lambda, which items calls with
                // the item scope, index, composer and change flags.
                ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-1091073711, true, content);
                // Registers size items, with itemKey supplying the keys and itemType the content
                // types.
                listScope.items(size, itemKey, itemType, (kotlin.jvm.functions.Function4) itemContent);
                return unit;
            }
            default: {
                State projectsState = (State) firstValue;
                Function1 callback = (Function1) secondValue;
                ProjectsViewModel viewModel = (ProjectsViewModel) thirdValue;
                LazyListScope listScope = (LazyListScope) obj;
                JC.checkParameter("$this$LazyColumn", listScope);
                // Reads the current projects once; the item count comes from this single read.
                List projects = ((ProjectsUiState) projectsState.getValue()).items;
                ProjectKey key = new ProjectKey(9);
                int size = projects.size();
                ItemKeys itemKey = new ItemKeys(key, 9, projects);
                ItemKeys itemType = new ItemKeys(1, projects);
                // Unlike the apps branch, the item content also gets projectsState itself, not
                // just the list read from it.
                ListContentLambda content = new ListContentLambda(projects, callback, viewModel, projectsState, 2);
                ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-632812321, true, content);
                listScope.items(size, itemKey, itemType, (kotlin.jvm.functions.Function4) itemContent);
                return unit;
            }
        }
    }
}
