package app.billing2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import a4.K_2;

import android.content.Context;

import v0.S_2;
import v0.b0_2;

/**
 * Content of a BoxWithConstraints: a square of side 100 that hosts a view, placed by two offset
 * states and draggable within the box.
 */
public final class BoxWithConstraintsContent implements Function3 {
    public final z1.b_2 density;
    public final float initialX;
    public final float initialY;
    public final androidx.lifecycle.x_2 lifecycleOwner;
    public final Context context;

    public BoxWithConstraintsContent(z1.b_2 density, float initialX, float initialY, androidx.lifecycle.x_2 lifecycleOwner, Context context) {
        this.density = density;
        this.initialX = initialX;
        this.initialY = initialY;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.t_2 scope = (b0.t_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        long constraints = scope.b;
        z1.b_2 scopeDensity = scope.a;
        // 4 means the scope changed and 2 means it did not; the composer is asked only when
        // neither bit was passed in.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // Skips the whole body when nothing changed and the composer allows skipping.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Unbounded constraints stay infinite
        float maxWidth = z1.a_2.d(constraints) ? scopeDensity.n0(z1.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
        float maxWidthPx = density.D(maxWidth);
        float maxHeightPx = density.D(z1.a_2.c(constraints) ? scopeDensity.n0(z1.a_2.g(constraints)) : Float.POSITIVE_INFINITY);
        float previewSize = 100;
        float previewSizePx = density.D(previewSize);
        boolean changedX = composer.changed(initialX) | composer.changed(maxWidthPx);
        Object cachedX = composer.rememberedValue();
        S_2 empty = Composer.Companion.getEmpty();
        if (changedX || cachedX == empty) {
            // The start offset is initialX of the free space. With a 1080 px box, a 300 px square
            // and initialX 0.5, it is 390 px. A new initialX or width rebuilds the state and drops
            // any dragged position.
            cachedX = v0.p_2.J((maxWidthPx - previewSizePx) * initialX);
            composer.updateRememberedValue(cachedX);
        }
        b0_2 offsetX = (b0_2) cachedX;
        boolean changedY = composer.changed(initialY) | composer.changed(maxHeightPx);
        Object cachedY = composer.rememberedValue();
        if (changedY || cachedY == empty) {
            cachedY = v0.p_2.J((maxHeightPx - previewSizePx) * initialY);
            composer.updateRememberedValue(cachedY);
        }
        b0_2 offsetY = (b0_2) cachedY;
        Object cachedView = composer.rememberedValue();
        // Created once per slot and then reused, never rebuilt on recomposition, unlike the states
        // above.
        if (cachedView == empty) {
            O.j_2 newView = new O.j_2(context);
            cachedView = newView;
            newView.setScaleType(O.h_2.FILL_CENTER);
            newView.setImplementationMode(O.g_2.COMPATIBLE);
            composer.updateRememberedValue(cachedView);
        }
        O.j_2 previewView = (O.j_2) cachedView;
        boolean changedEffect = composer.changedInstance(context) | composer.changedInstance(previewView) | composer.changedInstance(lifecycleOwner);
        Object cachedEffect = composer.rememberedValue();
        // Rebuilt when the context, view or owner instance changes, so the effect never keeps a
        // stale one.
        if (changedEffect || cachedEffect == empty) {
            cachedEffect = new DeferredListContent(context, previewView, lifecycleOwner, 0);
            composer.updateRememberedValue(cachedEffect);
        }
        v0.p_2.c(lifecycleOwner, (Function1) cachedEffect, composer);
        boolean changedFactory = composer.changedInstance(previewView);
        Object cachedFactory = composer.rememberedValue();
        if (changedFactory || cachedFactory == empty) {
            cachedFactory = new J3.a_2(5, previewView);
            composer.updateRememberedValue(cachedFactory);
        }
        Function1 factory = (Function1) cachedFactory;
        boolean changedOffset = composer.changed(offsetX) | composer.changed(offsetY);
        Object cachedOffset = composer.rememberedValue();
        if (changedOffset || cachedOffset == empty) {
            cachedOffset = new ComposeActionFunction(offsetX, 0, offsetY);
            composer.updateRememberedValue(cachedOffset);
        }
        H0.q_2 modifier = K_2.k(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.c_2.b((Function1) cachedOffset), previewSize), i0.e.a);
        // Rebuilt when any bound or state changes, so drag clamping always uses the current
        // limits.
        boolean changedDrag = composer.changed(offsetX) | composer.changed(maxWidthPx) | composer.changed(previewSizePx) | composer.changed(offsetY) | composer.changed(maxHeightPx);
        Object cachedDrag = composer.rememberedValue();
        if (changedDrag || cachedDrag == empty) {
            SuspendCollectLambda dragBlock = new SuspendCollectLambda(maxWidthPx, previewSizePx, maxHeightPx, offsetX, offsetY, null);
            composer.updateRememberedValue(dragBlock);
            cachedDrag = dragBlock;
        }
        androidx.compose.ui.viewinterop.a_2.b(factory, Y0.y_2.a(modifier, Unit.INSTANCE, (Function2) cachedDrag), null, composer, 0);
        return Unit.INSTANCE;
    }
}
