package app.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.editor.ProjectEditorViewModel;
import app.editor.ProjectsUiState;

import animation.c3_2;

import app.gallery.AppsSuccess;
import app.gallery.MoreAppsViewModel;

import v0.G_2;
import v0.S0_2;
import v0.Y_2;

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
                O.j_2 previewView = (O.j_2) secondValue;
                androidx.lifecycle.x_2 lifecycleOwner = (androidx.lifecycle.x_2) thirdValue;
                Intrinsics.checkNotNullParameter((G_2) obj, "$this$DisposableEffect");
                // These three are shared by the listener below and by the returned object, so both
                // see the same flag and references.
                f7.s_2 isDisposed = new f7.s_2();
                f7.w providerRef = new f7.w();
                f7.w cameraRef = new f7.w();
                N.e cameraSelector = N.e.g_3;
                D.d_2 providerFuture = H7.l_2.q(context);
                // The listener runs on the context's main executor.
                providerFuture.a(new J.f_2(isDisposed, providerFuture, previewView, lifecycleOwner, providerRef, cameraRef, 1), context.getMainExecutor());
                return new U.d_2(isDisposed, cameraRef, providerRef, 1);
            }
            case 1: {
                app.gallery.AppsUiState uiState = (app.gallery.AppsUiState) secondValue;
                MoreAppsViewModel viewModel = (MoreAppsViewModel) thirdValue;
                Context context = (Context) firstValue;
                c0.h_2 listScope = (c0.h_2) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // Assumes the state is AppsSuccess; any other state throws ClassCastException
                // here.
                ArrayList apps = ((AppsSuccess) uiState).apps;
                app.gallery.KeyLambda key = new app.gallery.KeyLambda(1);
                int size = apps.size();
                c3_2 itemKey = new c3_2(key, 8, apps);
                D1.g_2 itemType = new D1.g_2(5, apps);
                app.gallery.ItemContentLambda content = new app.gallery.ItemContentLambda(apps, uiState, viewModel, context);
                D0.c_2 itemContent = new D0.c_2(-1091073711, content, true);
                listScope.f.b(size, new c0.f_2(itemKey, itemType, itemContent));
                return unit;
            }
            default: {
                S0_2 projectsState = (Y_2) firstValue;
                Function1 callback = (Function1) secondValue;
                ProjectEditorViewModel viewModel = (ProjectEditorViewModel) thirdValue;
                c0.h_2 listScope = (c0.h_2) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // Reads the current projects once; the item count comes from this single read.
                List projects = ((ProjectsUiState) projectsState.getValue()).projects;
                G3.c_2 key = new G3.c_2(9);
                int size = projects.size();
                c3_2 itemKey = new c3_2(key, 9, projects);
                app.gallery.ContentTypeLambda itemType = new app.gallery.ContentTypeLambda(1, projects);
                app.gallery.ItemContentLambda content = new app.gallery.ItemContentLambda(projects, callback, viewModel, projectsState, 2);
                D0.c_2 itemContent = new D0.c_2(-632812321, content, true);
                listScope.f.b(size, new c0.f_2(itemKey, itemType, itemContent));
                return unit;
            }
        }
    }
}
