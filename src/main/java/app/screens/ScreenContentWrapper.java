/*
 * Captures the controller, start route, modifier, alignment, four transition functions and graph
 * builder at construction. Each time it runs, it forwards them to JC.NavHost together with the
 * composer it is given.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback that re-invokes NavHost with every captured value and the composer it is
 * given.
 */
public final class ScreenContentWrapper extends Lambda implements Function2 {
    public final Alignment $contentAlignment;
    /**
     * Transition functions for forward and pop navigation. invoke passes them in the order enter,
     * exit, popEnter, popExit, which differs from the field order here.
     */
    public final Function1 $enterTransition;
    public final Function1 $popExitTransition;
    public final Function1 $popEnterTransition;
    public final Function1 $exitTransition;
    /**
     * Function that declares the graph's destinations. It is passed last, just before the composer
     * and flags.
     */
    public final Function1 $builder;
    public final String $startDestination;
    public final Modifier $modifier;
    public final NavHostController $navController;
    public ScreenContentWrapper(NavHostController navController, String startDestination, Modifier modifier, Alignment contentAlignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 builder, int changed) {
        super(2);
        this.$navController = navController;
        this.$startDestination = startDestination;
        this.$modifier = modifier;
        this.$contentAlignment = contentAlignment;
        this.$enterTransition = enterTransition;
        this.$exitTransition = exitTransition;
        this.$popEnterTransition = popEnterTransition;
        this.$popExitTransition = popExitTransition;
        this.$builder = builder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer is taken from the arguments. The second argument must be a Number
        // because it is unboxed, and its value plays no part.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Flags are derived from the constant 1 rather than from any captured value, so each call
        // passes the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        JC.NavHost(this.$navController, this.$startDestination, this.$modifier, this.$contentAlignment, this.$enterTransition, this.$exitTransition, this.$popEnterTransition, this.$popExitTransition, this.$builder, composer, changed);
        return Unit.INSTANCE;
    }
}
