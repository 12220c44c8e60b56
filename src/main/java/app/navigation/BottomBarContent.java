/*
 * Composes the main scaffold's bottom bar: a NavigationBar whose item content comes from
 * ScreenContent, built with the current route and a navigation callback. The callback is a
 * NavigationCallback over navController, remembered in the composer so it survives recompositions.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import app.components.ScreenContent;
import app.components.NavigationCallback;

import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8 lambda group of the main scaffold's slots. Kind 1: the bottom bar, a NavigationBar whose items
 * (app.components.ScreenContent kind 0) mark the current route and navigate with NavigationCallback variant 0.
 */
public final class BottomBarContent implements Function2 {
    public final String currentRoute;
    public final int kind;
    public final NavHostController navController;

    public BottomBarContent(String currentRoute, int kind, NavHostController navController) {
        this.currentRoute = currentRoute;
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With the masked changed bits equal to 2 and the composer skipping, the whole bar is
        // skipped.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavHostController navController = this.navController;
            boolean changed = composer.changedInstance(navController);
            Object onNavigate = composer.rememberedValue();
            // The callback is rebuilt only when navController is a different instance or nothing
            // was remembered yet (JC.Empty); otherwise the remembered one is reused.
            if (changed || onNavigate == JC.Empty) {
                onNavigate = new NavigationCallback(navController, 0);
                composer.updateRememberedValue(onNavigate);
            }
            // The item content goes through JC.rememberLambda under a fixed key, with the current
            // route and the callback passed to ScreenContent kind 0.
            M3.NavigationBar(null, (Function3) JC.rememberLambda(-1289437566, new ScreenContent(this.currentRoute, 0, onNavigate), composer),
                    composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
