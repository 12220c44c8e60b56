/*
 * Defines the gallery entry of the navigation bar as a shared INSTANCE with route "gallery". The
 * static block takes a filled and an outlined photo-library icon from IconCache, builds each one
 * from path commands only when its cache field is null, stores it back, and passes both icons to
 * NavItem as the selected and unselected icons. Equality is by type alone, with a constant hash.
 */
package app.components;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.IconCache;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

import com.lordavio.gamescreenrecorderpro.R;

import java.util.List;

import androidx.compose.ui.graphics.vector.PathNode;

public final class GalleryItem extends NavItem {
    public static final GalleryItem INSTANCE;

    static {
        // Filled.PhotoLibrary, built once and cached
        ImageVector filled = IconCache.filledPhotoLibrary;
        // The icon lives in the static field IconCache.filledPhotoLibrary outside this class. If that field is already
        // set, the stored icon is reused and nothing is rebuilt, so edits to this path apply only
        // while the field is null.
        if (filled == null) {
            // The filled icon has three contours: a rounded front frame, a mountain shape inside
            // it and an L-shaped back frame.
            ImageVector.Builder builder = Mods.iconBuilder("Filled.PhotoLibrary", false);
            Brush fill = Mods.solidColor(Colors.black());
            PathBuilder path = new PathBuilder();
            path.moveTo(22.0F, 16.0F);
            path.lineTo(22.0F, 4.0F);
            // Each relative curve rounds one corner with control offsets of 1.1 and 0.9; from (22,
            // 4) this one ends at (20, 2).
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.lineTo(8.0F, 2.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(12.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(12.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.close();
            // Mountain shape: (11, 12) to (13.03, 14.71), to (16, 11), to (20, 16), to (8, 16),
            // and back to (11, 12) by the relative step (3, -4).
            path.moveTo(11.0F, 12.0F);
            path.lineToRelative(2.03F, 2.71F);
            path.lineTo(16.0F, 11.0F);
            path.lineToRelative(4.0F, 5.0F);
            path.lineTo(8.0F, 16.0F);
            path.lineToRelative(3.0F, -4.0F);
            path.close();
            // Back frame: down from (2, 6) to (2, 20), a rounded corner to (4, 22), across to (18,
            // 22), up to (18, 20), then back through (4, 20) and (4, 6).
            path.moveTo(2.0F, 6.0F);
            path.verticalLineToRelative(14.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(-2.0F);
            path.lineTo(4.0F, 20.0F);
            path.lineTo(4.0F, 6.0F);
            path.lineTo(2.0F, 6.0F);
            path.close();
            Mods.addPath(builder, path.getNodes(), 0, fill);
            filled = builder.build();
            IconCache.filledPhotoLibrary = filled;
        }
        // Outlined.PhotoLibrary, built once and cached
        ImageVector outlined = IconCache.outlinedPhotoLibrary;
        // Same rule for IconCache.outlinedPhotoLibrary: an icon already stored there is reused unchanged.
        if (outlined == null) {
            ImageVector.Builder builder = Mods.iconBuilder("Outlined.PhotoLibrary", false);
            Brush fill = Mods.solidColor(Colors.black());
            PathBuilder path = new PathBuilder();
            // The inner rectangle runs (20, 4), (20, 16), (8, 16), (8, 4) and back to (20, 4).
            path.moveTo(20.0F, 4.0F);
            path.verticalLineToRelative(12.0F);
            path.lineTo(8.0F, 16.0F);
            path.lineTo(8.0F, 4.0F);
            path.horizontalLineToRelative(12.0F);
            // Relative to (20, 4) this move lands on (20, 2), where the rounded outer frame starts
            // and then runs through (8, 2), (6, 4), (6, 16), (8, 18), (20, 18) and (22, 16).
            PathNode.RelativeMoveTo moveNode = new PathNode.RelativeMoveTo(0.0F, -2.0F);
            // nodes is the same list as path.getNodes(). The node added here sits between the nodes of the
            // neighbouring calls, and the list given to the builder below holds every command.
            List nodes = path.getNodes();
            nodes.add(moveNode);
            path.lineTo(8.0F, 2.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(12.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(12.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(22.0F, 4.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            // A smaller mountain than in the filled icon, from (11.5, 11.67) through (13.19,
            // 13.93), (15.67, 10.83), (19, 15) and (9, 15).
            path.moveTo(11.5F, 11.67F);
            path.lineToRelative(1.69F, 2.26F);
            path.lineToRelative(2.48F, -3.1F);
            path.lineTo(19.0F, 15.0F);
            path.lineTo(9.0F, 15.0F);
            path.close();
            path.moveTo(2.0F, 6.0F);
            path.verticalLineToRelative(14.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(-2.0F);
            path.lineTo(4.0F, 20.0F);
            path.lineTo(4.0F, 6.0F);
            path.lineTo(2.0F, 6.0F);
            path.close();
            Mods.addPath(builder, nodes, 0, fill);
            outlined = builder.build();
            IconCache.outlinedPhotoLibrary = outlined;
        }
        // Built only after both icons are ready, so NavItem receives non-null filled and outlined
        // icons, whether new or cached.
        INSTANCE = new GalleryItem("gallery", R.string.nav_gallery, filled, outlined);
    }

    public GalleryItem(String route, int labelRes, ImageVector selectedIcon, ImageVector unselectedIcon) {
        super(route, labelRes, selectedIcon, unselectedIcon);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryItem)) {
            return false;
        }
        // Any two GalleryItem objects are equal, which matches the constant hashCode below.
        return true;
    }

    @Override
    public final int hashCode() {
        return 677042690;
    }

    @Override
    public final String toString() {
        return "Gallery";
    }
}
