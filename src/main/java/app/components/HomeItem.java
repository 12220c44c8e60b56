package app.components;

import O0.Q_2;

import com.lordavio.gamescreenrecorderpro.R;

/**
 * Navigation entry for the "home" route, with both icons built once and cached in static fields
 * outside this class.
 */
public final class HomeItem extends NavItem {
    public static final HomeItem INSTANCE;

    static {
        // Filled.Home, built once and cached
        T0.e filled = android.support.v4.media.session.b_2.b;
        // A non-null android.support.v4.media.session.b_2.b is reused as is, so edits to this path
        // apply only while that field is null.
        if (filled == null) {
            T0.d_2 builder = new T0.d_2("Filled.Home", false);
            Q_2 fill = new Q_2(O0.s_2.b);
            T0.f_2 path = new T0.f_2(0);
            path.i(10.0F, 20.0F);
            path.n(-6.0F);
            path.f(4.0F);
            path.n(6.0F);
            path.f(5.0F);
            path.n(-8.0F);
            path.f(3.0F);
            path.g(12.0F, 3.0F);
            path.g(2.0F, 12.0F);
            path.f(3.0F);
            path.n(8.0F);
            path.b();
            T0.d_2.a(builder, path.a, 0, fill);
            filled = builder.b();
            android.support.v4.media.session.b_2.b = filled;
        }
        // Outlined.Home, built once and cached
        T0.e outlined = y.c_2.d_3;
        // Same rule for y.c_2.d_3: an outlined icon already stored there is reused unchanged.
        if (outlined == null) {
            T0.d_2 builder = new T0.d_2("Outlined.Home", false);
            Q_2 fill = new Q_2(O0.s_2.b);
            T0.f_2 path = new T0.f_2(0);
            path.i(12.0F, 5.69F);
            path.h(5.0F, 4.5F);
            path.m(18.0F);
            path.f(-2.0F);
            path.n(-6.0F);
            path.e(9.0F);
            path.n(6.0F);
            path.e(7.0F);
            path.n(-7.81F);
            path.h(5.0F, -4.5F);
            path.i(12.0F, 3.0F);
            path.g(2.0F, 12.0F);
            path.f(3.0F);
            path.n(8.0F);
            path.f(6.0F);
            path.n(-6.0F);
            path.f(2.0F);
            path.n(6.0F);
            path.f(6.0F);
            path.n(-8.0F);
            path.f(3.0F);
            path.g(12.0F, 3.0F);
            path.b();
            T0.d_2.a(builder, path.a, 0, fill);
            outlined = builder.b();
            y.c_2.d_3 = outlined;
        }
        INSTANCE = new HomeItem("home", R.string.nav_home, filled, outlined);
    }

    public HomeItem(String route, int labelRes, T0.e selectedIcon, T0.e unselectedIcon) {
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
