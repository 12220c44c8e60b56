/*
 * Builds the content of a BoxWithConstraints that shows a draggable, circular camera preview. It
 * converts the box's maximum size and a fixed 100 dp preview size to pixels, then remembers an X
 * and Y offset state seeded from the initial fractions, one PreviewView, an effect object, a view
 * factory, an offset lambda and a drag block. Each remembered object is read back from the
 * composer's slot table in call order, so these blocks must keep their sequence. The view is
 * offset, sized, clipped to a circle and given pointer input from the drag block.
 */
package app.home;

import app.components.ComposeActionFunction;
import app.components.DeferredListContent;
import com.lordavio.gamescreenrecorderpro.compose.JC;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import com.lordavio.gamescreenrecorderpro.compose.Mods;
import com.lordavio.gamescreenrecorderpro.compose.Rt;

public final class BoxWithConstraintsContent implements Function3 {
    public final Density density;
    /**
     * Fraction of the free horizontal space (box width minus preview size) used to seed offsetX: 0
     * gives an offset of 0, 1 gives maxWidthPx minus the preview size.
     */
    public final float initialX;
    public final float initialY;
    public final LifecycleOwner lifecycleOwner;
    public final Context context;

    public BoxWithConstraintsContent(Density density, float initialX, float initialY, LifecycleOwner lifecycleOwner, Context context) {
        this.density = density;
        this.initialX = initialX;
        this.initialY = initialY;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Bits 4 or 2 record whether the scope changed, filled in here only when the caller left
        // that slot unset.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // 19 masks bit 16, the scope slot and bit 1; the body is skipped only when the scope reads
        // as unchanged, bit 16 is set, bit 1 is clear and the composer is skipping.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Unbounded constraints stay infinite
        float maxWidth = Mods.hasBoundedWidth(scope) ? Mods.maxWidthDp(scope) : Float.POSITIVE_INFINITY;
        float maxWidthPx = Mods.toPx(density, maxWidth);
        float maxHeightPx = Mods.toPx(density, Mods.hasBoundedHeight(scope) ? Mods.maxHeightDp(scope) : Float.POSITIVE_INFINITY);
        // Preview diameter in dp, used both for the pixel bounds and for Mods.size; at density
        // 2.75 it becomes 275 px.
        float previewSize = 100;
        float previewSizePx = Mods.toPx(density, previewSize);
        // The bitwise "|" makes both changed calls run every time, so each key is stored in its
        // slot; short-circuiting would skip storing one.
        boolean changedX = composer.changed(initialX) | composer.changed(maxWidthPx);
        Object cachedX = composer.rememberedValue();
        Object empty = JC.Empty;
        if (changedX || cachedX == empty) {
            // Example: maxWidthPx 1080, previewSizePx 275, initialX 0.5 gives (1080 - 275) * 0.5 =
            // 402.5 px; a new width or fraction resets any dragged position.
            cachedX = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf((maxWidthPx - previewSizePx) * initialX);
            composer.updateRememberedValue(cachedX);
        }
        MutableFloatState offsetX = (MutableFloatState) cachedX;
        boolean changedY = composer.changed(initialY) | composer.changed(maxHeightPx);
        Object cachedY = composer.rememberedValue();
        if (changedY || cachedY == empty) {
            cachedY = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf((maxHeightPx - previewSizePx) * initialY);
            composer.updateRememberedValue(cachedY);
        }
        MutableFloatState offsetY = (MutableFloatState) cachedY;
        Object cachedView = composer.rememberedValue();
        // Created with no keys, so the same PreviewView survives every recomposition; COMPATIBLE
        // selects CameraX's TextureView mode.
        if (cachedView == empty) {
            PreviewView newView = new PreviewView(context);
            cachedView = newView;
            newView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
            newView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
            composer.updateRememberedValue(cachedView);
        }
        PreviewView previewView = (PreviewView) cachedView;
        // The effect object is rebuilt when any of the three instances differs from the last
        // composition.
        boolean changedEffect = composer.changedInstance(context) | composer.changedInstance(previewView) | composer.changedInstance(lifecycleOwner);
        Object cachedEffect = composer.rememberedValue();
        if (changedEffect || cachedEffect == empty) {
            cachedEffect = new DeferredListContent(context, previewView, lifecycleOwner, 0);
            composer.updateRememberedValue(cachedEffect);
        }
        Rt.DisposableEffect(lifecycleOwner, (Function1) cachedEffect, composer);
        boolean changedFactory = composer.changedInstance(previewView);
        Object cachedFactory = composer.rememberedValue();
        if (changedFactory || cachedFactory == empty) {
            cachedFactory = new app.components.OneArgLambda(5, previewView);
            composer.updateRememberedValue(cachedFactory);
        }
        Function1 factory = (Function1) cachedFactory;
        // Keyed on the state objects, not their values, so dragging alone does not rebuild this
        // lambda.
        boolean changedOffset = composer.changed(offsetX) | composer.changed(offsetY);
        Object cachedOffset = composer.rememberedValue();
        if (changedOffset || cachedOffset == empty) {
            cachedOffset = new ComposeActionFunction(offsetX, 0, offsetY);
            composer.updateRememberedValue(cachedOffset);
        }
        // Offset is applied before the 100 dp size and the circular clip, so the clipped circle
        // moves with the offset.
        Modifier modifier = androidx.compose.ui.draw.ClipKt.clip(Mods.size(androidx.compose.foundation.layout.OffsetKt.offset(Modifier.Companion, (Function1) cachedOffset), previewSize), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
        // Rebuilt when any bound or state changes, so drag clamping always uses the current
        // limits; pointerInput is keyed on the block, so it restarts with the new one.
        boolean changedDrag = composer.changed(offsetX) | composer.changed(maxWidthPx) | composer.changed(previewSizePx) | composer.changed(offsetY) | composer.changed(maxHeightPx);
        Object cachedDrag = composer.rememberedValue();
        if (changedDrag || cachedDrag == empty) {
            FacecamDragInput dragBlock = new FacecamDragInput(maxWidthPx, previewSizePx, maxHeightPx, offsetX, offsetY, null);
            composer.updateRememberedValue(dragBlock);
            cachedDrag = dragBlock;
        }
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(modifier, cachedDrag, (Function2) cachedDrag), null, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
