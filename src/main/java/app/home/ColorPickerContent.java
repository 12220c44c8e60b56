package app.home;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Re-invokes the facecam preview (FacecamOverlay.preview) with the captured arguments. The constructor's int is not stored, and the
 * flags are always 3073 passed through U.
 */
public final class ColorPickerContent implements Function2 {
    public final float padding;
    public final float head;
    public final float foot;
    public final Modifier modifier;

    public ColorPickerContent(float padding, float head, float foot, int i, Modifier modifier) {
        this.padding = padding;
        this.head = head;
        this.foot = foot;
        this.modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
        FacecamOverlay.preview(this.padding, this.head, this.foot, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
