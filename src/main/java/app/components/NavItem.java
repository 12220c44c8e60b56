package app.components;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.screens.AboutScreen;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** A bottom-bar destination: its route, label and the icons shown when selected and not. */
public abstract class NavItem {
    /** The bottom bar's items, in bar order. */
    public static final List items = CollectionsKt.listOf(new NavItem[]{HomeItem.INSTANCE, ProjectsItem.INSTANCE, GalleryItem.INSTANCE, AboutScreen.INSTANCE});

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
