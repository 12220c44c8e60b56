package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.recordings.Recording;
import r3.B_2;
import r3.E_2;
import r3.H_2;
import r3.y_2;

/**
 * One-argument navigation actions chosen by $variant. Cases 1 and 3 are identical.
 */
public final class NavigationCallback implements Function1 {
    public final int $variant;
    public final E_2 $navigator;
    public NavigationCallback(E_2 navigator, int i) {
        this.$variant = i;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        E_2 navigator = this.$navigator;
        switch (this.$variant) {
            case 0: {
                NavItem navItem = (NavItem) obj;
                Intrinsics.checkNotNullParameter(navItem, "screen");
                int graphConstant = B_2.j0;
                y_2 startDestination = r3.g_2.a(navigator.f());
                String route = navItem.route;
                // Choosing the start destination's route calls n with its b0 instead of
                // navigating. Other routes navigate with a J3.a_2 built from that destination.
                if (route.equals(startDestination.c0)) {
                    navigator.n(startDestination.b0, false);
                } else {
                    navigator.j(route, new J3.a_2(6, startDestination));
                }
                return unit;
            }
            case 1: {
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "id");
                // The route is the prefix plus the id. For example, id "42" gives
                // "project_editor/42".
                E_2.l(navigator, "project_editor/".concat(str2), null, 6);
                return unit;
            }
            case 2: {
                Recording recording = (Recording) obj;
                Intrinsics.checkNotNullParameter(recording, "recording");
                E_2.l(navigator, A.e.e("video_player/", recording.id), null, 6);
                return unit;
            }
            case 3: {
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "id");
                E_2.l(navigator, "project_editor/".concat(str3), null, 6);
                return unit;
            }
            default: {
                H_2 options = (H_2) obj;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                int graphConstant = B_2.j0;
                // These are navigate options: d becomes the start destination's b0, and e, b and c
                // are all set to true.
                options.d = r3.g_2.a(navigator.f()).b0;
                G.b_2 popUpTo = new G.b_2();
                popUpTo.a = true;
                options.e = popUpTo.a;
                options.b = true;
                options.c = true;
                return unit;
            }
        }
    }
}
