package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds the values for one StatLabel call and passes them on unchanged, together with flags.
 */
public final class StatusItemContent implements Function2<Composer, Integer, Unit> {
    public final int flags;
    public final String title;
    public final long usedMillis;
    public final long limitMillis;
    public final RoundedCornerShape icon;

    public StatusItemContent(String title, long usedMillis, long limitMillis, RoundedCornerShape icon, int changed, int flags) {
        this.title = title;
        this.usedMillis = usedMillis;
        this.limitMillis = limitMillis;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composerArg, Integer changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed value handed to StatLabel is always p_2.U(1), whatever the caller passed.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        RecordingScreens.Badge(this.title, this.usedMillis, this.limitMillis, this.icon, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
