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

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

/**
 * Maps a transition scope to a ContentTransform that carries transitions and a float zIndex, keeping one zIndex per
 * key in $zIndices.
 */
public final class ScoredItemMapper extends Lambda implements Function1 {
    public final Function1 $enterTransition;
    public final Function1 $exitTransition;
    public final Function1 $sizeTransform;
    public final State $visibleEntries;
    public final Map $zIndices;
    public final ComposeNavigator $composeNavigator;
    public final MutableState $inPredictiveBack;
    public ScoredItemMapper(Map zIndices, ComposeNavigator composeNavigator, Function1 enterTransition, Function1 exitTransition, Function1 sizeTransform, State visibleEntries, MutableState inPredictiveBack) {
        super(1);
        this.$zIndices = zIndices;
        this.$composeNavigator = composeNavigator;
        this.$enterTransition = enterTransition;
        this.$exitTransition = exitTransition;
        this.$sizeTransform = sizeTransform;
        this.$visibleEntries = visibleEntries;
        this.$inPredictiveBack = inPredictiveBack;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) scopeArg;
        float zIndex = 0.0f;
        // Only a scope.getInitialState() found in $visibleEntries gets the supplied transitions; any other gets EnterTransition.None,
        // ExitTransition.None and a zIndex of 0.
        if (((List) this.$visibleEntries.getValue()).contains(scope.getInitialState())) {
            Float stored = (Float) this.$zIndices.get(((NavBackStackEntry) scope.getInitialState()).getId());
            if (stored != null) {
                zIndex = stored.floatValue();
            } else {
                // A key seen for the first time is stored with 0, so the next lookup finds a value
                // instead of null.
                this.$zIndices.put(((NavBackStackEntry) scope.getInitialState()).getId(), Float.valueOf(0.0f));
            }
            // Equal keys leave the zIndex unchanged. For example, a stored 2.0 with differing keys
            // and a flag set gives 1.0.
            if (!Intrinsics.areEqual(((NavBackStackEntry) scope.getTargetState()).getId(), ((NavBackStackEntry) scope.getInitialState()).getId())) {
                // either flag places the target below the initial entry, otherwise above it
                if (((Boolean) this.$composeNavigator.isPop$navigation_compose_release().getValue()).booleanValue() || ((Boolean) this.$inPredictiveBack.getValue()).booleanValue()) {
                    zIndex -= 1.0f;
                } else {
                    zIndex += 1.0f;
                }
            }
            // The zIndex is saved under scope.getTargetState()'s key, so the next step starts from it.
            this.$zIndices.put(((NavBackStackEntry) scope.getTargetState()).getId(), Float.valueOf(zIndex));
            return new ContentTransform((EnterTransition) this.$enterTransition.invoke(scope), (ExitTransition) this.$exitTransition.invoke(scope), zIndex, (SizeTransform) this.$sizeTransform.invoke(scope));
        }
        EnterTransition noEnter = EnterTransition.Companion.getNone();
        ExitTransition noExit = ExitTransition.Companion.getNone();
        ContentSizeSpring sizeSpec = ContentSizeSpring.INSTANCE;
        return new ContentTransform(noEnter, noExit, 0.0f, AnimatedContentKt.SizeTransform(true, sizeSpec));
    }
}
