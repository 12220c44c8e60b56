/*
 * Supplies composable content for an update prompt or a recording control, as a two-argument
 * function that takes a Composer and an Integer of change bits and always returns Unit. The kind
 * and flag given at construction are fixed for the object's life and choose both the branch and
 * its variant. The pause, stop and record vectors are built on first use and kept in static
 * IconCache fields, so later calls reuse the stored instance. Every branch follows one pattern: it
 * renders unless the change bits say nothing changed and the composer is skipping, in which case
 * it skips to the group end.
 */
package app.recording;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.IconCache;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

/**
 * Kind 0 renders update text, kind 1 a pause icon or the Mods.iconPlay() icon, and any other kind a
 * stop or record icon. In each case flag picks the variant.
 */
public final class RecordingControlContent implements Function2 {

    /**
     * Picks the variant within a kind: when true, the required-update text, the play icon or the
     * stop icon; when false, the optional-update text, the pause icon or the record icon.
     */
    public final boolean flag;

    public RecordingControlContent(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
    /**
     * Only 0 and 1 are matched exactly in invoke; any other value, negative ones included, falls
     * through to the stop/record branch.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits equal 2 and
                // composer.getSkipping() is true. For example, obj2 = 6 gives 6 & 3 = 2 and may
                // skip, while obj2 = 0 or 1 always renders.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Only the message string depends on flag; every other argument is fixed.
                    M3s.Text(flag ? "A required update is available. Please update to continue using the app." : "A new version is available with improvements and bug fixes.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    return unit;
                }
                // Skipping to the group end keeps the composer's group structure in step when
                // nothing is emitted.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ImageVector icon;
                    if (flag) {
                        icon = Mods.iconPlay();
                    } else {
                        // A null field means the pause vector has not been built yet; once it is
                        // set, the cached object is returned with no path work.
                        icon = IconCache.filledPause;
                        if (icon == null) {
                            // Builds and caches the "Filled.Pause" vector icon.
                            ImageVector.Builder builder = Mods.iconBuilder("Filled.Pause", false);
                            Brush fill = Mods.solidColor(Colors.black());
                            PathBuilder path = new PathBuilder();
                            // First bar: from (6,19) right 4 to (10,19), up to (10,5), left to
                            // (6,5), then down 14 back to (6,19), a 4 by 14 rectangle.
                            path.moveTo(6.0f, 19.0f);
                            path.horizontalLineToRelative(4.0f);
                            path.lineTo(10.0f, 5.0f);
                            path.lineTo(6.0f, 5.0f);
                            path.verticalLineToRelative(14.0f);
                            path.close();
                            // The second bar repeats that shape at x 14 to 18: (14,5) down to
                            // (14,19), right to (18,19), up to (18,5), then left 4 back to (14,5).
                            path.moveTo(14.0f, 5.0f);
                            path.verticalLineToRelative(14.0f);
                            path.horizontalLineToRelative(4.0f);
                            path.lineTo(18.0f, 5.0f);
                            path.horizontalLineToRelative(-4.0f);
                            path.close();
                            // Both closed sub-paths go into one path that is filled with the black
                            // brush.
                            Mods.addPath(builder, path.getNodes(), 0, fill);
                            icon = builder.build();
                            IconCache.filledPause = icon;
                        }
                    }
                    int stringId;
                    if (flag) {
                        // Each branch opens a replace group under its own key, so the two variants
                        // sit in distinct composition groups. The endReplaceGroup after the string
                        // lookup closes whichever group was opened and must stay paired with it.
                        composer2.startReplaceGroup(40078769);
                        stringId = 2131820581;
                    } else {
                        composer2.startReplaceGroup(40080176);
                        stringId = 2131820578;
                    }
                    String description = JC.stringResource(stringId, composer2);
                    composer2.endReplaceGroup();
                    JC.Icon(icon, description, null, 0L, composer2, 0, 12);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ImageVector icon;
                    if (flag) {
                        icon = IconCache.filledStop;
                        if (icon == null) {
                            // Builds and caches the "Filled.Stop" vector icon.
                            ImageVector.Builder builder = Mods.iconBuilder("Filled.Stop", false);
                            Brush fill = Mods.solidColor(Colors.black());
                            ArrayList list = new ArrayList<>(32);
                            // Square from (6,6): right 12 to (18,6), down 12 to (18,18), to
                            // absolute x 6 at (6,18), then Close back to (6,6).
                            list.add(new PathNode.MoveTo(6.0f, 6.0f));
                            list.add(new PathNode.RelativeHorizontalTo(12.0f));
                            list.add(new PathNode.RelativeVerticalTo(12.0f));
                            list.add(new PathNode.HorizontalTo(6.0f));
                            list.add(PathNode.Close.INSTANCE);
                            Mods.addPath(builder, list, 0, fill);
                            icon = builder.build();
                            IconCache.filledStop = icon;
                        }
                    } else {
                        icon = IconCache.filledFiberManualRecord;
                        if (icon == null) {
                            // Builds and caches the "Filled.FiberManualRecord" vector icon.
                            ImageVector.Builder builder = Mods.iconBuilder("Filled.FiberManualRecord", false);
                            Brush fill = Mods.solidColor(Colors.black());
                            ArrayList list = new ArrayList<>(32);
                            // Moves to (12,12) and then left 8 to (4,12). Two large-arc sweeps of
                            // radius 8 each travel 16 across, to (20,12) and back, tracing a full
                            // circle of radius 8 centred on (12,12).
                            list.add(new PathNode.MoveTo(12.0f, 12.0f));
                            list.add(new PathNode.RelativeMoveTo(-8.0f, 0.0f));
                            list.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, true, 16.0f, 0.0f));
                            list.add(new PathNode.RelativeArcTo(8.0f, 8.0f, 0.0f, true, true, -16.0f, 0.0f));
                            Mods.addPath(builder, list, 0, fill);
                            // The chained assignment fills the cache and the local variable with
                            // the same built vector.
                            icon = IconCache.filledFiberManualRecord = builder.build();
                        }
                    }
                    int stringId;
                    if (flag) {
                        composer3.startReplaceGroup(-1245552888);
                        stringId = 2131820585;
                    } else {
                        composer3.startReplaceGroup(-1245551542);
                        stringId = 2131820580;
                    }
                    String description = JC.stringResource(stringId, composer3);
                    composer3.endReplaceGroup();
                    // Unlike the pause/play branch, this icon gets a modifier from Mods.size with
                    // 48.
                    JC.Icon(icon, description, Mods.size(Modifier.Companion, 48), 0L, composer3, 384, 8);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
        }
    }
}
