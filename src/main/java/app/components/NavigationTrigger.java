/*
 * No-argument callback that performs one navigation action on the captured controller, chosen by
 * the $variant set when it was built. Callers build one object per action and cache it in the
 * composer.
 */
package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;

/**
 * Variants 0 and 3 open "subscription", 2 opens "more_apps", and the rest pop the back stack. The
 * callers pick these numbers, so renumbering changes their actions.
 */
public final class NavigationTrigger implements Function0 {
    public final int $variant;
    public final NavHostController $navigator;
    public NavigationTrigger(NavHostController navigator, int variant) {
        this.$variant = variant;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Any variant above 6 falls to default and pops; NavGraphRoutes relies on this with
        // variant 7.
        switch (this.$variant) {
            case 0:
                this.$navigator.navigate("subscription");
                break;
            case 1:
                this.$navigator.popBackStack();
                break;
            case 2:
                this.$navigator.navigate("more_apps");
                break;
            case 3:
                this.$navigator.navigate("subscription");
                break;
            case 4:
                this.$navigator.popBackStack();
                break;
            case 5:
                this.$navigator.popBackStack();
                break;
            case 6:
                this.$navigator.popBackStack();
                break;
            default:
                this.$navigator.popBackStack();
                break;
        }
        // Returns Unit whichever action ran, so callers cannot tell a navigation from a pop.
        return Unit.INSTANCE;
    }
}
