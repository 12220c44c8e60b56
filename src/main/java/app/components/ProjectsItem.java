package app.components;

import O0.Q_2;

import com.lordavio.gamescreenrecorderpro.R;

/**
 * Navigation entry for the "projects" route.
 */
public final class ProjectsItem extends NavItem {
    public static final ProjectsItem INSTANCE;

    static {
        // Only the filled icon comes from B.e.F(); the outlined one is built in this block.
        T0.e filled = B.e.F();
        // Outlined.Layers, built once and cached
        T0.e outlined = B.e.e;
        // An outlined icon already stored in B.e.e is reused unchanged, so this path is built only
        // while that field is null.
        if (outlined == null) {
            T0.d_2 builder = new T0.d_2("Outlined.Layers", false);
            Q_2 fill = new Q_2(O0.s_2.b);
            T0.f_2 path = new T0.f_2(0);
            path.i(11.99F, 18.54F);
            path.h(-7.37F, -5.73F);
            path.g(3.0F, 14.07F);
            path.h(9.0F, 7.0F);
            path.h(9.0F, -7.0F);
            path.h(-1.63F, -1.27F);
            path.b();
            path.i(12.0F, 16.0F);
            path.h(7.36F, -5.73F);
            path.g(21.0F, 9.0F);
            path.h(-9.0F, -7.0F);
            path.h(-9.0F, 7.0F);
            path.h(1.63F, 1.27F);
            path.g(12.0F, 16.0F);
            path.b();
            path.i(12.0F, 4.53F);
            path.g(17.74F, 9.0F);
            path.g(12.0F, 13.47F);
            path.g(6.26F, 9.0F);
            path.g(12.0F, 4.53F);
            path.b();
            T0.d_2.a(builder, path.a, 0, fill);
            outlined = builder.b();
            B.e.e = outlined;
        }
        INSTANCE = new ProjectsItem("projects", R.string.nav_projects, filled, outlined);
    }

    public ProjectsItem(String route, int labelRes, T0.e selectedIcon, T0.e unselectedIcon) {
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
