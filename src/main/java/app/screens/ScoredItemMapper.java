package app.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.SizeTransform;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import androidx.navigation.compose.ComposeNavigator;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

/**
 * Maps a U.o_2 scope to a B_2 that carries transitions and a float score, keeping one score per
 * key in $scoreByKey.
 */
public final class ScoredItemMapper extends Lambda implements Function1 {
    public final Function1 $enterTransition;
    public final Function1 $exitTransition;
    public final Function1 $sizeTransform;
    public final State $items;
    public final Map $scoreByKey;
    public final ComposeNavigator $navigator;
    public final MutableState $showFavoritesOnly;
    public ScoredItemMapper(Map scoreByKey, ComposeNavigator navigator, Function1 enterTransition, Function1 exitTransition, Function1 sizeTransform, State items, MutableState showFavoritesOnly) {
        super(1);
        this.$scoreByKey = scoreByKey;
        this.$navigator = navigator;
        this.$enterTransition = enterTransition;
        this.$exitTransition = exitTransition;
        this.$sizeTransform = sizeTransform;
        this.$items = items;
        this.$showFavoritesOnly = showFavoritesOnly;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
        float f = 0.0f;
        // Only a scope.a() found in $items gets the supplied transitions; any other gets N_2.b,
        // O_2.b and a score of 0.
        if (((List) this.$items.getValue()).contains(scope.getInitialState())) {
            Float stored = (Float) this.$scoreByKey.get(((NavBackStackEntry) scope.getInitialState()).getId());
            if (stored != null) {
                f = stored.floatValue();
            } else {
                // A key seen for the first time is stored with 0, so the next lookup finds a value
                // instead of null.
                this.$scoreByKey.put(((NavBackStackEntry) scope.getInitialState()).getId(), Float.valueOf(0.0f));
            }
            // Equal keys leave the score unchanged. For example, a stored 2.0 with differing keys
            // and a flag set gives 1.0.
            if (!Intrinsics.areEqual(((NavBackStackEntry) scope.getTargetState()).getId(), ((NavBackStackEntry) scope.getInitialState()).getId())) {
                // either flag places the target below the initial entry, otherwise above it
                if (((Boolean) this.$navigator.isPop$navigation_compose_release().getValue()).booleanValue() || ((Boolean) this.$showFavoritesOnly.getValue()).booleanValue()) {
                    f -= 1.0f;
                } else {
                    f += 1.0f;
                }
            }
            // The score is saved under scope.c()'s key, so the next step starts from it.
            this.$scoreByKey.put(((NavBackStackEntry) scope.getTargetState()).getId(), Float.valueOf(f));
            return new ContentTransform((EnterTransition) this.$enterTransition.invoke(scope), (ExitTransition) this.$exitTransition.invoke(scope), f, (SizeTransform) this.$sizeTransform.invoke(scope));
        }
        EnterTransition noEnter = EnterTransition.Companion.getNone();
        ExitTransition noExit = ExitTransition.Companion.getNone();
        ContentSizeSpring sizeSpec = ContentSizeSpring.INSTANCE;
        return new ContentTransform(noEnter, noExit, 0.0f, AnimatedContentKt.SizeTransform(true, sizeSpec));
    }
}
