package app.components;

import O0.Q_2;

import com.lordavio.gamescreenrecorderpro.R;

import java.util.ArrayList;

/**
 * Navigation entry for the "gallery" route. The single INSTANCE carries a filled icon for the
 * selected state and an outlined one otherwise.
 */
public final class GalleryItem extends NavItem {
    public static final GalleryItem INSTANCE;

    static {
        // Filled.PhotoLibrary, built once and cached
        T0.e filled = g.a_2.d;
        // The icon lives in the static field g.a_2.d outside this class. If that field is already
        // set, the stored icon is reused and nothing is rebuilt, so edits to this path apply only
        // while the field is null.
        if (filled == null) {
            T0.d_2 builder = new T0.d_2("Filled.PhotoLibrary", false);
            Q_2 fill = new Q_2(O0.s_2.b);
            T0.f_2 path = new T0.f_2(0);
            path.i(22.0F, 16.0F);
            path.g(22.0F, 4.0F);
            path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.g(8.0F, 2.0F);
            path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.n(12.0F);
            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.f(12.0F);
            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.b();
            path.i(11.0F, 12.0F);
            path.h(2.03F, 2.71F);
            path.g(16.0F, 11.0F);
            path.h(4.0F, 5.0F);
            path.g(8.0F, 16.0F);
            path.h(3.0F, -4.0F);
            path.b();
            path.i(2.0F, 6.0F);
            path.n(14.0F);
            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.f(14.0F);
            path.n(-2.0F);
            path.g(4.0F, 20.0F);
            path.g(4.0F, 6.0F);
            path.g(2.0F, 6.0F);
            path.b();
            T0.d_2.a(builder, path.a, 0, fill);
            filled = builder.b();
            g.a_2.d = filled;
        }
        // Outlined.PhotoLibrary, built once and cached
        T0.e outlined = C.i.a0;
        // Same rule for C.i.a0: an icon already stored there is reused unchanged.
        if (outlined == null) {
            T0.d_2 builder = new T0.d_2("Outlined.PhotoLibrary", false);
            Q_2 fill = new Q_2(O0.s_2.b);
            T0.f_2 path = new T0.f_2(0);
            path.i(20.0F, 4.0F);
            path.n(12.0F);
            path.g(8.0F, 16.0F);
            path.g(8.0F, 4.0F);
            path.f(12.0F);
            T0.s_2 moveNode = new T0.s_2(0.0F, -2.0F);
            // nodes is the same list as path.a. The node added here sits between the nodes of the
            // neighbouring calls, and the list given to the builder below holds every command.
            ArrayList nodes = path.a;
            nodes.add(moveNode);
            path.g(8.0F, 2.0F);
            path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.n(12.0F);
            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.f(12.0F);
            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.g(22.0F, 4.0F);
            path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.b();
            path.i(11.5F, 11.67F);
            path.h(1.69F, 2.26F);
            path.h(2.48F, -3.1F);
            path.g(19.0F, 15.0F);
            path.g(9.0F, 15.0F);
            path.b();
            path.i(2.0F, 6.0F);
            path.n(14.0F);
            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.f(14.0F);
            path.n(-2.0F);
            path.g(4.0F, 20.0F);
            path.g(4.0F, 6.0F);
            path.g(2.0F, 6.0F);
            path.b();
            T0.d_2.a(builder, nodes, 0, fill);
            outlined = builder.b();
            C.i.a0 = outlined;
        }
        INSTANCE = new GalleryItem("gallery", R.string.nav_gallery, filled, outlined);
    }

    public GalleryItem(String route, int labelRes, T0.e selectedIcon, T0.e unselectedIcon) {
        super(route, labelRes, selectedIcon, unselectedIcon);
    }

    /**
     * Every GalleryItem equals every other, matching the constant hashCode; route and icons are
     * never compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GalleryItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 677042690;
    }

    @Override
    public final String toString() {
        // Fixed text, capitalised unlike the route.
        return "Gallery";
    }
}
