/*
 * Wraps a call to RecordingEditorScreens.drawPreview as a two-argument composable body. It
 * captures the screen frame, facecam frame, facecam layout, video aspect ratio, visibility flag
 * and move callback at construction and passes them unchanged on each invocation.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;

import com.lordavio.gamescreenrecorderpro.project.FacecamLayout;

public final class FacecamOverlayContent implements Function2 {

    public final Bitmap screenFrame;
    public final Bitmap facecamFrame;
    public final FacecamLayout facecam;
    public final float videoAspect;
    public final boolean showFacecam;
    public final Function2 onMoveFacecam;

    /**
     * flags is accepted but not stored.
     */
    public FacecamOverlayContent(Bitmap screenFrame, Bitmap facecamFrame, FacecamLayout facecam, float videoAspect, boolean showFacecam, Function2 onMoveFacecam, int flags) {
        this.screenFrame = screenFrame;
        this.facecamFrame = facecamFrame;
        this.facecam = facecam;
        this.videoAspect = videoAspect;
        this.showFacecam = showFacecam;
        this.onMoveFacecam = onMoveFacecam;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is unboxed but not used. The forwarded mask always comes from
        // updateChangedFlags(1).
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The composer passed in is forwarded, so drawPreview composes into the caller's current
        // group.
        RecordingEditorScreens.drawPreview(this.screenFrame, this.facecamFrame, this.facecam, this.videoAspect, this.showFacecam, this.onMoveFacecam, composer, changed);
        return Unit.INSTANCE;
    }
}
