/*
 * Defines the projects entry of the navigation bar as a shared INSTANCE with route "projects". The
 * filled layers icon comes from IconCache.filledLayers(). The outlined icon is reused from
 * IconCache.outlinedLayers, or is built from three path contours and stored there when that field
 * is null. Both icons go to NavItem. Equality is by type alone, with a constant hash.
 */
package app.components;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.IconCache;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

import com.lordavio.gamescreenrecorderpro.R;

public final class ProjectsItem extends NavItem {
    public static final ProjectsItem INSTANCE;

    static {
        // Only the filled icon comes from IconCache.filledLayers(); the outlined one is built in this block.
        ImageVector filled = IconCache.filledLayers();
        // Outlined.Layers, built once and cached
        ImageVector outlined = IconCache.outlinedLayers;
        // An outlined icon already stored in IconCache.outlinedLayers is reused unchanged, so this path is built only
        // while that field is null.
        if (outlined == null) {
            ImageVector.Builder builder = Mods.iconBuilder("Outlined.Layers", false);
            Brush fill = Mods.solidColor(Colors.black());
            PathBuilder path = new PathBuilder();
            // Lower layer edge: (11.99, 18.54) to (4.62, 12.81), then (3, 14.07), down to the tip
            // (12, 21.07), then (21, 14.07) and (19.37, 12.8).
            path.moveTo(11.99F, 18.54F);
            path.lineToRelative(-7.37F, -5.73F);
            path.lineTo(3.0F, 14.07F);
            path.lineToRelative(9.0F, 7.0F);
            path.lineToRelative(9.0F, -7.0F);
            path.lineToRelative(-1.63F, -1.27F);
            path.close();
            // Upper layer outline: (12, 16) to (19.36, 10.27), (21, 9), the top (12, 2), (3, 9),
            // (4.63, 10.27) and back to (12, 16).
            path.moveTo(12.0F, 16.0F);
            path.lineToRelative(7.36F, -5.73F);
            path.lineTo(21.0F, 9.0F);
            path.lineToRelative(-9.0F, -7.0F);
            path.lineToRelative(-9.0F, 7.0F);
            path.lineToRelative(1.63F, 1.27F);
            path.lineTo(12.0F, 16.0F);
            path.close();
            // Inner diamond with corners (12, 4.53), (17.74, 9), (12, 13.47) and (6.26, 9).
            path.moveTo(12.0F, 4.53F);
            path.lineTo(17.74F, 9.0F);
            path.lineTo(12.0F, 13.47F);
            path.lineTo(6.26F, 9.0F);
            path.lineTo(12.0F, 4.53F);
            path.close();
            Mods.addPath(builder, path.getNodes(), 0, fill);
            outlined = builder.build();
            IconCache.outlinedLayers = outlined;
        }
        INSTANCE = new ProjectsItem("projects", R.string.nav_projects, filled, outlined);
    }

    public ProjectsItem(String route, int labelRes, ImageVector selectedIcon, ImageVector unselectedIcon) {
        super(route, labelRes, selectedIcon, unselectedIcon);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectsItem)) {
            return false;
        }
        // Any two ProjectsItem objects are equal, which matches the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return 305597386;
    }

    @Override
    public final String toString() {
        return "Projects";
    }
}
