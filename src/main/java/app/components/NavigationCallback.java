/*
 * One-argument navigation callback whose captured $variant decides both what the argument must be
 * and what happens. Variant 0 takes a NavItem for top-level navigation, 1 and 3 take a Project and
 * open its editor route, and 2 takes a Recording and opens its player route. Any other value
 * treats the argument as a NavOptionsBuilder and configures it. An argument of the wrong type
 * throws ClassCastException, and a null one fails the parameter check.
 */
package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.recordings.Recording;
import com.lordavio.gamescreenrecorderpro.project.Project;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

public final class NavigationCallback implements Function1 {
    public final int $variant;
    public final NavHostController $navigator;
    public NavigationCallback(NavHostController navigator, int variant) {
        this.$variant = variant;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        NavHostController navigator = this.$navigator;
        switch (this.$variant) {
            case 0: {
                NavItem navItem = (NavItem) argument;
                Intrinsics.checkNotNullParameter(navItem, "screen");
                // The start destination is looked up fresh from the navigator's current graph on
                // each call, so a replaced graph is picked up.
                NavDestination startDestination = NavGraph.Companion.findStartDestination(navigator.getGraph());
                String route = navItem.route;
                // Choosing the start destination's route pops back to it instead of
                // navigating. Other routes navigate with a OneArgLambda built from that destination.
                if (route.equals(startDestination.getRoute())) {
                    // Passing false keeps the start destination itself on the stack, so only the
                    // entries above it are popped.
                    navigator.popBackStack(startDestination.getId(), false);
                } else {
                    navigator.navigate(route, new OneArgLambda(6, startDestination));
                }
                return unit;
            }
            case 1: {
                Project project = (Project) argument;
                Intrinsics.checkNotNullParameter(project, "project");
                // The route is the prefix plus the project's id. For example, id "42" gives
                // "project_editor/42".
                navigator.navigate("project_editor/".concat(project.getId()));
                return unit;
            }
            case 2: {
                Recording recording = (Recording) argument;
                Intrinsics.checkNotNullParameter(recording, "recording");
                // The player route is the "video_player/" prefix joined with the recording's id.
                navigator.navigate(util.Strings.concat("video_player/", recording.id));
                return unit;
            }
            case 3: {
                Project project = (Project) argument;
                Intrinsics.checkNotNullParameter(project, "project");
                navigator.navigate("project_editor/".concat(project.getId()));
                return unit;
            }
            default: {
                NavOptionsBuilder options = (NavOptionsBuilder) argument;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                // These are navigate options: pop up to the start destination saving its state, single
                // top, and restore state.
                options.popUpTo(NavGraph.Companion.findStartDestination(navigator.getGraph()).getId(), new OneArgLambda(7, null));
                // Single top keeps a second copy of the target off the top of the stack, and
                // restore state brings back state saved by the popUpTo above.
                options.setLaunchSingleTop(true);
                options.setRestoreState(true);
                return unit;
            }
        }
    }
}
