package app.billing2;

import a4.K_2;

import android.content.Context;

import v0.S_2;
import v0.b0_2;

/**
 * Content of a BoxWithConstraints: a square of side 100 that hosts a view, placed by two offset
 * states and draggable within the box.
 */
public final class BoxWithConstraintsContent implements e7.f_2 {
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

    @Override // e7.f_2
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.t_2 scope = (b0.t_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        f7.i.f("$this$BoxWithConstraints", scope);
        long constraints = scope.b;
        z1.b_2 scopeDensity = scope.a;
        // 4 means the scope changed and 2 means it did not; the composer is asked only when
        // neither bit was passed in.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scope) ? 4 : 2;
        }
        // Skips the whole body when nothing changed and the composer allows skipping.
        if ((intValue & 19) == 18 && composer.z()) {
            composer.N();
            return P6.q_2.a;
        }
        // Unbounded constraints stay infinite
        float maxWidth = z1.a_2.d(constraints) ? scopeDensity.n0(z1.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
        float maxWidthPx = density.D(maxWidth);
        float maxHeightPx = density.D(z1.a_2.c(constraints) ? scopeDensity.n0(z1.a_2.g(constraints)) : Float.POSITIVE_INFINITY);
        float previewSize = 100;
        float previewSizePx = density.D(previewSize);
        boolean changedX = composer.c(initialX) | composer.c(maxWidthPx);
        Object cachedX = composer.I();
        S_2 empty = v0.l_2.a;
        if (changedX || cachedX == empty) {
            // The start offset is initialX of the free space. With a 1080 px box, a 300 px square
            // and initialX 0.5, it is 390 px. A new initialX or width rebuilds the state and drops
            // any dragged position.
            cachedX = v0.p_2.J((maxWidthPx - previewSizePx) * initialX);
            composer.c0(cachedX);
        }
        b0_2 offsetX = (b0_2) cachedX;
        boolean changedY = composer.c(initialY) | composer.c(maxHeightPx);
        Object cachedY = composer.I();
        if (changedY || cachedY == empty) {
            cachedY = v0.p_2.J((maxHeightPx - previewSizePx) * initialY);
            composer.c0(cachedY);
        }
        b0_2 offsetY = (b0_2) cachedY;
        Object cachedView = composer.I();
        // Created once per slot and then reused, never rebuilt on recomposition, unlike the states
        // above.
        if (cachedView == empty) {
            O.j_2 newView = new O.j_2(context);
            cachedView = newView;
            newView.setScaleType(O.h_2.FILL_CENTER);
            newView.setImplementationMode(O.g_2.COMPATIBLE);
            composer.c0(cachedView);
        }
        O.j_2 previewView = (O.j_2) cachedView;
        boolean changedEffect = composer.h(context) | composer.h(previewView) | composer.h(lifecycleOwner);
        Object cachedEffect = composer.I();
        // Rebuilt when the context, view or owner instance changes, so the effect never keeps a
        // stale one.
        if (changedEffect || cachedEffect == empty) {
            cachedEffect = new DeferredListContent(context, previewView, lifecycleOwner, 0);
            composer.c0(cachedEffect);
        }
        v0.p_2.c(lifecycleOwner, (e7.c_2) cachedEffect, composer);
        boolean changedFactory = composer.h(previewView);
        Object cachedFactory = composer.I();
        if (changedFactory || cachedFactory == empty) {
            cachedFactory = new J3.a_2(5, previewView);
            composer.c0(cachedFactory);
        }
        e7.c_2 factory = (e7.c_2) cachedFactory;
        boolean changedOffset = composer.f(offsetX) | composer.f(offsetY);
        Object cachedOffset = composer.I();
        if (changedOffset || cachedOffset == empty) {
            cachedOffset = new ComposeActionFunction(offsetX, 0, offsetY);
            composer.c0(cachedOffset);
        }
        H0.q_2 modifier = K_2.k(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.c_2.b((e7.c_2) cachedOffset), previewSize), i0.e.a);
        // Rebuilt when any bound or state changes, so drag clamping always uses the current
        // limits.
        boolean changedDrag = composer.f(offsetX) | composer.c(maxWidthPx) | composer.c(previewSizePx) | composer.f(offsetY) | composer.c(maxHeightPx);
        Object cachedDrag = composer.I();
        if (changedDrag || cachedDrag == empty) {
            SuspendCollectLambda dragBlock = new SuspendCollectLambda(maxWidthPx, previewSizePx, maxHeightPx, offsetX, offsetY, null);
            composer.c0(dragBlock);
            cachedDrag = dragBlock;
        }
        androidx.compose.ui.viewinterop.a_2.b(factory, Y0.y_2.a(modifier, P6.q_2.a, (e7.e) cachedDrag), null, composer, 0);
        return P6.q_2.a;
    }
}
