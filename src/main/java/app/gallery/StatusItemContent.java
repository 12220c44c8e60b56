package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import Function2;
import i0.d_2;
import Composer;
import v0.p_2;

/**
 * Holds the values for one StatLabel call and passes them on unchanged, together with flags.
 */
public final class StatusItemContent implements e {
    public final int flags;
    public final String title;
    public final long usedMillis;
    public final long limitMillis;
    public final d_2 icon;

    public StatusItemContent(String title, long usedMillis, long limitMillis, d_2 icon, int changed, int flags) {
        this.title = title;
        this.usedMillis = usedMillis;
        this.limitMillis = limitMillis;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Number) changedArg).intValue();
        // The changed value handed to StatLabel is always p_2.U(1), whatever the caller passed.
        int updatedChanged = p_2.U(1);
        RecordingScreens.StatLabel(this.title, this.usedMillis, this.limitMillis, this.icon, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
