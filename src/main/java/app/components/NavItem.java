/*
 * Describes the bottom bar's destinations. Each subclass instance carries a route, a label
 * resource and two icons, and getItems hands out one shared list of the four instances.
 */
package app.components;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.screens.SettingsItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** A bottom-bar destination: its route, label and the icons shown when selected and not. */
public abstract class NavItem {
    private static List items;

    /**
     * The bottom bar's items, in bar order. Built on first use: a static list built while this class initialises
     * would hold null for the subclass whose initialisation started it.
     */
    public static synchronized List getItems() {
        // The null check runs under the class lock, so concurrent first calls still build the list
        // only once. Every later call returns that same list.
        if (items == null) {
            items = CollectionsKt.listOf(new NavItem[]{HomeItem.INSTANCE, ProjectsItem.INSTANCE, GalleryItem.INSTANCE, SettingsItem.INSTANCE});
        }
        return items;
    }

    public final String route;
    public final int labelRes;
    public final ImageVector selectedIcon;
    public final ImageVector unselectedIcon;

    public NavItem(String route, int labelRes, ImageVector selectedIcon, ImageVector unselectedIcon) {
        this.route = route;
        this.labelRes = labelRes;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }
}
