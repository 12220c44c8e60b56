/*
 * Holds built vector icons in static fields, so each icon is made once per process and then
 * shared. The public fields start null. filledLayers builds its own icon on the first call under
 * the class lock and returns that same object afterwards.
 */
package com.lordavio.gamescreenrecorderpro.compose;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * The lazily built icons' cache fields (R8 left them in merged holders: android.support.v4.media.session.b_2.b,
 * y.c_2.d_3, g.a_2.d, C.i.a0, B.e.e) and the one icon whose builder R8 kept elsewhere (B.e.F(): Filled.Layers).
 */
public final class IconCache {
    private IconCache() {}

    public static ImageVector filledHome;
    public static ImageVector outlinedHome;
    public static ImageVector filledPhotoLibrary;
    public static ImageVector outlinedPhotoLibrary;
    public static ImageVector outlinedLayers;
    public static ImageVector filledCheckCircle;
    private static ImageVector filledLayers;
    public static ImageVector filledPause;
    public static ImageVector filledStop;
    public static ImageVector filledFiberManualRecord;

    /** Filled.Layers (the two stacked sheets of Outlined.Layers, filled). */
    public static synchronized ImageVector filledLayers() {
        // Because the method is synchronized, calls racing on first use wait, so only one
        // ImageVector is ever built and stored.
        if (filledLayers == null) {
            ImageVector.Builder builder = Mods.iconBuilder("Filled.Layers", false);
            PathBuilder path = new PathBuilder();
            // The first subpath is the lower sheet: a closed band that runs down to its bottom tip
            // at (12, 21.07).
            path.moveTo(11.99F, 18.54F);
            path.lineToRelative(-7.37F, -5.73F);
            path.lineTo(3.0F, 14.07F);
            path.lineToRelative(9.0F, 7.0F);
            path.lineToRelative(9.0F, -7.0F);
            path.lineToRelative(-1.63F, -1.27F);
            path.close();
            // The second subpath is the upper sheet: a closed diamond with corners at (12, 2),
            // (21, 9), (12, 16) and (3, 9), cut at the sides near y 10.27.
            path.moveTo(12.0F, 16.0F);
            path.lineToRelative(7.36F, -5.73F);
            path.lineTo(21.0F, 9.0F);
            path.lineToRelative(-9.0F, -7.0F);
            path.lineToRelative(-9.0F, 7.0F);
            path.lineToRelative(1.63F, 1.27F);
            path.lineTo(12.0F, 16.0F);
            path.close();
            Mods.addPath(builder, path.getNodes(), 0, Mods.solidColor(Colors.black()));
            filledLayers = builder.build();
        }
        return filledLayers;
    }

    public static ImageVector filledInfo;
}
