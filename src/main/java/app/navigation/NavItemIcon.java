/*
 * Composes a bottom-bar item's icon, taking selectedIcon or unselectedIcon from the NavItem
 * according to selected, and skips when Compose allows.
 */
package app.navigation;

import androidx.compose.runtime.Composer;

import app.components.NavItem;

import com.lordavio.gamescreenrecorderpro.compose.M3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A bottom-bar item's icon: the selected or the unselected one of its NavItem. */
public final class NavItemIcon implements Function2 {
    public final boolean selected;
    public final NavItem navItem;

    public NavItemIcon(boolean selected, NavItem navItem) {
        this.selected = selected;
        this.navItem = navItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon gets a null content description. selected is fixed per instance, so a
            // change of selection needs a new NavItemIcon.
            M3.Icon(this.selected ? this.navItem.selectedIcon : this.navItem.unselectedIcon, null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
