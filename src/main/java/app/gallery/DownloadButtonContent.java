/*
 * Draws the inside of a button row in one of two forms chosen by showLabelOnly: a single text read
 * from the more_apps_open string, or an icon of size 18, a spacer of width 4 and the
 * more_apps_install text. The icon vector is assembled from path commands the first time it is
 * needed and kept in a static field shared by every instance. invoke receives the row scope,
 * composer and changed flags untyped, casts them, and returns Unit in every branch.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.R;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

public final class DownloadButtonContent implements Function3 {
    /** Filled.Download, built on first use. */
    static ImageVector downloadIcon;

    /**
     * True selects the text-only form; false selects the icon, spacer and install text.
     */
    public final boolean showLabelOnly;

    public DownloadButtonContent(boolean showLabelOnly) {
        this.showLabelOnly = showLabelOnly;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The three untyped Function3 arguments are cast in order, so a caller passing other types
        // gets a ClassCastException here or on the next two lines.
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Skips only when the changed bits under mask 17 equal 16 and the composer may skip.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.showLabelOnly) {
            // Each branch opens with startReplaceGroup and its own number and closes with
            // endReplaceGroup. Keep the numbers distinct and the calls paired.
            composer.startReplaceGroup(1350740731);
            M3s.Text(JC.stringResource(R.string.more_apps_open, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1350839714);
            // Download icon vector, built once and cached
            ImageVector icon = downloadIcon;
            // The vector is built only while downloadIcon is null. After that, every instance reuses
            // the stored vector.
            if (icon == null) {
                ImageVector.Builder builder = Mods.iconBuilder("Filled.Download", false);
                int fillType = VectorKt.getDefaultFillType();
                Brush fill = Mods.solidColor(Colors.black());
                PathBuilder path = new PathBuilder();
                // First closed subpath, a bar 14 wide and 2 high: from (5,20) right to (19,20), up
                // to y 18, back to x 5 and down to (5,20).
                path.moveTo(5.0f, 20.0f);
                path.horizontalLineToRelative(14.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineTo(5.0f);
                path.verticalLineTo(20.0f);
                path.close();
                // Second closed subpath: from (19,9) left to (15,9), up to (15,3), across to
                // (9,3), down to (9,9), out to (5,9), then diagonally by (7,7) to a point at
                // (12,16) and back to (19,9).
                path.moveTo(19.0f, 9.0f);
                path.horizontalLineToRelative(-4.0f);
                path.verticalLineTo(3.0f);
                path.horizontalLineTo(9.0f);
                path.verticalLineToRelative(6.0f);
                path.horizontalLineTo(5.0f);
                path.lineToRelative(7.0f, 7.0f);
                path.lineTo(19.0f, 9.0f);
                path.close();
                // Both subpaths go into one path drawn with the solid black brush.
                Mods.addPath(builder, path.getNodes(), 0, fill);
                icon = builder.build();
                downloadIcon = icon;
            }
            float f = 18;
            M3.Icon(icon, null, Mods.size(Modifier.Companion, f), 0L, composer, 432, 8);
            JC.Spacer(Mods.width(4), composer);
            M3s.Text(JC.stringResource(R.string.more_apps_install, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
