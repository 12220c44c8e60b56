/*
 * Dispatches on kind, which the constructor stores as given. Only kind 15 has a body, and the
 * changed argument is never consulted, so this wrapper always forwards and never skips.
 */
package app.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// R8 lambda group (library lambdas R8 moved into the app) that app.screens uses.
// Kind 15: NavHost's entry content: the destination's composable for the entry, in the AnimatedContent scope.
public final class NavEntryContent implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final int kind;
    public final Object second;

    public NavEntryContent(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Any other kind throws, so adding a kind means adding a case here.
        switch (kind) {
            case 15: {
                NavBackStackEntry entry = (NavBackStackEntry) first;
                // This cast fails with a ClassCastException if the entry's destination belongs to
                // another navigator, such as a dialog navigator.
                ComposeNavigator.Destination destination = (ComposeNavigator.Destination) entry.getDestination();
                // Passes 0 as the changed flags, so the destination content gets no stability
                // hints from this call.
                destination.getContent$navigation_compose_release().invoke((AnimatedContentScope) second, entry, composer, 0);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
