/*
 * Captures a controller, a prebuilt NavGraph, a modifier, an alignment, four transition functions
 * and flags, and on each call forwards them to JC.NavHost with the composer it receives. Unlike
 * ScreenContentWrapper, it carries a graph object instead of a builder function. It also keeps its
 * changed flags, which feed into every call.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavGraph;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;

/**
 * Recomposition callback that re-invokes NavHost. All three $variant branches run the same call, so
 * the variant does not change the result.
 */
public final class ScreenDelegate extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final Alignment $contentAlignment;
    public final Function1 $exitTransition;
    public final Function1 $enterTransition;
    public final Function1 $popExitTransition;
    public final Function1 $popEnterTransition;
    public final NavHostController $navController;
    public final NavGraph $graph;
    /**
     * Flags from the original call. Each invoke ORs the lowest bit into a copy, so this field
     * keeps its captured value.
     */
    public final int $changed;
    /**
     * Picks the switch branch in invoke; values other than 0 and 1 take the default branch.
     */
    public final int $variant;
    /**
     * Transitions are taken as enter, exit, popEnter, popExit, the same order in which they are
     * passed to NavHost.
     */
    public ScreenDelegate(NavHostController navController, NavGraph graph, Modifier modifier, Alignment contentAlignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, int changed, int variant) {
        super(2);
        this.$variant = variant;
        this.$navController = navController;
        this.$graph = graph;
        this.$modifier = modifier;
        this.$contentAlignment = contentAlignment;
        this.$enterTransition = enterTransition;
        this.$exitTransition = exitTransition;
        this.$popEnterTransition = popEnterTransition;
        this.$popExitTransition = popExitTransition;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts the first argument to Composer and unboxes the second as a Number, so
        // a null or wrong type throws before NavHost runs.
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Sets the lowest bit before passing the flags on. For example, $changed 4 gives
                // updateChangedFlags(5), and 5 stays 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Arguments go in the order controller, graph, modifier, alignment, enter, exit,
                // popEnter, popExit, composer, flags. The three branches must stay identical for
                // the variant to keep having no effect.
                JC.NavHost(this.$navController, this.$graph, this.$modifier, this.$contentAlignment, this.$enterTransition, this.$exitTransition, this.$popEnterTransition, this.$popExitTransition, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                JC.NavHost(this.$navController, this.$graph, this.$modifier, this.$contentAlignment, this.$enterTransition, this.$exitTransition, this.$popEnterTransition, this.$popExitTransition, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                JC.NavHost(this.$navController, this.$graph, this.$modifier, this.$contentAlignment, this.$enterTransition, this.$exitTransition, this.$popEnterTransition, this.$popExitTransition, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
