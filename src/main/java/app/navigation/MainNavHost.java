/*
 * Composes the main scaffold's page: a NavHost that starts at HomeItem's route, is padded by the
 * scaffold's inner padding and builds its graph with a ComposeActionFunction. That builder
 * captures navController and context and is remembered in the composer, so the graph function
 * keeps its identity until one of them changes.
 */
package app.navigation;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import app.components.ComposeActionFunction;
import app.components.HomeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The main scaffold's page: the NavHost over the scaffold's inner padding, starting at the home route, with the
 * graph ComposeActionFunction kind 2 builds.
 */
public final class MainNavHost implements Function2 {
    public final NavHostController navController;
    public final PaddingValues innerPadding;
    public final Context context;

    public MainNavHost(NavHostController navController, PaddingValues innerPadding, Context context) {
        this.navController = navController;
        this.innerPadding = innerPadding;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Masked changed bits equal to 2, together with a skipping composer, skip the page.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavHostController navController = this.navController;
            Context context = this.context;
            // The non-short-circuit | runs both changedInstance calls on every pass. Each reads
            // and updates its own slot, so both must always run, in the same order.
            boolean changed = composer.changedInstance(navController) | composer.changedInstance(context);
            Object graph = composer.rememberedValue();
            if (changed || graph == JC.Empty) {
                // ComposeActionFunction kind 2 is the graph builder handed to NavHost.
                graph = new ComposeActionFunction(navController, 2, context);
                composer.updateRememberedValue(graph);
            }
            NavHostKt.NavHost(navController, HomeItem.INSTANCE.route, PaddingKt.padding(Modifier.Companion, this.innerPadding), null, null,
                    null, null, null, null, null, (Function1) graph, composer, 0, 0, 1016);
        }
        return Unit.INSTANCE;
    }
}
