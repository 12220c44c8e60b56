package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;

import com.lordavio.gamescreenrecorderpro.project.FacecamLayout;

/**
 * Composable content that forwards its captured preview inputs to
 * RecordingEditorScreens.drawPreview. The constructor's flags argument is ignored.
 */
public final class FacecamOverlayContent implements Function2 {

    public final Bitmap bitmap;
    public final Bitmap secondBitmap;
    public final FacecamLayout layout;
    public final float scale;
    public final boolean enabled;
    public final Function2 callback;

    public FacecamOverlayContent(Bitmap bitmap, Bitmap secondBitmap, FacecamLayout layout, float scale, boolean enabled, Function2 callback, int flags) {
        this.bitmap = bitmap;
        this.secondBitmap = secondBitmap;
        this.layout = layout;
        this.scale = scale;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Bitmap bitmap = this.bitmap;
        Bitmap secondBitmap = this.secondBitmap;
        FacecamLayout layout = this.layout;
        float scale = this.scale;
        boolean enabled = this.enabled;
        Function2 callback = this.callback;
        // The incoming changed value is unboxed but not used. The forwarded mask always comes from
        // updateChangedFlags(1).
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RecordingEditorScreens.drawPreview(bitmap, secondBitmap, layout, scale, enabled, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
