/*
 * Defines the home entry of the navigation bar as a shared INSTANCE with route "home". The static
 * block reuses the filled and outlined house icons from IconCache, or builds each one from path
 * commands when its field is null and stores it there. It then hands both icons to NavItem.
 * Equality is by type alone, with a constant hash.
 */
package app.components;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.IconCache;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

import com.lordavio.gamescreenrecorderpro.R;

public final class HomeItem extends NavItem {
    public static final HomeItem INSTANCE;

    static {
        // Filled.Home, built once and cached
        ImageVector filled = IconCache.filledHome;
        // A non-null IconCache.filledHome is reused as is, so edits to this path
        // apply only while that field is null.
        if (filled == null) {
            ImageVector.Builder builder = Mods.iconBuilder("Filled.Home", false);
            Brush fill = Mods.solidColor(Colors.black());
            PathBuilder path = new PathBuilder();
            // Traced: (10, 20) up to (10, 14), right to (14, 14), down to (14, 20), right to (19,
            // 20), up to (19, 12), right to (22, 12), to the roof peak (12, 3), down to (2, 12),
            // right to (5, 12), down to (5, 20), then closed.
            path.moveTo(10.0F, 20.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(5.0F);
            path.verticalLineToRelative(-8.0F);
            path.horizontalLineToRelative(3.0F);
            path.lineTo(12.0F, 3.0F);
            path.lineTo(2.0F, 12.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(8.0F);
            path.close();
            Mods.addPath(builder, path.getNodes(), 0, fill);
            filled = builder.build();
            IconCache.filledHome = filled;
        }
        // Outlined.Home, built once and cached
        ImageVector outlined = IconCache.outlinedHome;
        // Same rule for IconCache.outlinedHome: an outlined icon already stored there is reused unchanged.
        if (outlined == null) {
            ImageVector.Builder builder = Mods.iconBuilder("Outlined.Home", false);
            Brush fill = Mods.solidColor(Colors.black());
            PathBuilder path = new PathBuilder();
            // Inner contour: (12, 5.69) to (17, 10.19), down to (17, 18), then (15, 18), (15, 12),
            // (9, 12), (9, 18), (7, 18) and (7, 10.19), and back to (12, 5.69); it ends at its
            // start without a close call.
            path.moveTo(12.0F, 5.69F);
            path.lineToRelative(5.0F, 4.5F);
            path.verticalLineTo(18.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineTo(9.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineTo(7.0F);
            path.verticalLineToRelative(-7.81F);
            path.lineToRelative(5.0F, -4.5F);
            // Outer contour: the peak (12, 3), then (2, 12), (5, 12), (5, 20), (11, 20), a door
            // notch through (11, 14), (13, 14) and (13, 20), then (19, 20), (19, 12), (22, 12) and
            // back to the peak.
            path.moveTo(12.0F, 3.0F);
            path.lineTo(2.0F, 12.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(8.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineToRelative(-8.0F);
            path.horizontalLineToRelative(3.0F);
            path.lineTo(12.0F, 3.0F);
            path.close();
            Mods.addPath(builder, path.getNodes(), 0, fill);
            outlined = builder.build();
            IconCache.outlinedHome = outlined;
        }
        INSTANCE = new HomeItem("home", R.string.nav_home, filled, outlined);
    }

    public HomeItem(String route, int labelRes, ImageVector selectedIcon, ImageVector unselectedIcon) {
        super(route, labelRes, selectedIcon, unselectedIcon);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeItem)) {
            return false;
        }
        // Any two HomeItem objects are equal, which matches the constant hashCode.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1693642705;
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
