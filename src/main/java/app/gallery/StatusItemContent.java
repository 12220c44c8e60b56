package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds the values for one Badge call and passes them on unchanged, together with defaults.
 */
public final class StatusItemContent implements Function2<Composer, Integer, Unit> {
    public final int defaults;
    public final String text;
    public final long containerColor;
    public final long contentColor;
    public final RoundedCornerShape shape;

    public StatusItemContent(String text, long containerColor, long contentColor, RoundedCornerShape shape, int changed, int defaults) {
        this.text = text;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composerArg, Integer changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed value handed to Badge is always RecomposeScopeImplKt.updateChangedFlags(1), whatever the caller passed.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        RecordingScreens.Badge(this.text, this.containerColor, this.contentColor, this.shape, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
