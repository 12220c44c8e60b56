/*
 * Navigation destination body that builds two callbacks, caches each in the composer's remembered
 * slots, and hands them to RecordingScreens.DetailScreen. Each callback is rebuilt only when its
 * captured object is a different instance or its slot still holds JC.Empty, so recompositions
 * reuse the same function objects.
 */
package app.components;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.gallery.RecordingScreens;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;


/**
 * More-apps screen body. Back uses NavigationTrigger variant 1, and the second callback is a BillingCountryLookup
 * built from the context.
 */
public final class HomeScreenContent implements Function4 {
    public final NavHostController $navigator;
    public final Context $context;
    public HomeScreenContent(NavHostController navigator, Context context) {
        this.$navigator = navigator;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // Scope and entry are only null-checked; this destination reads nothing from the back
        // stack entry.
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        NavHostController navigator = this.$navigator;
        // Remembered slots are matched by position, so this navigator block must stay before the
        // context block; reordering them would make each one read the other's cached object.
        boolean navigatorChanged = composer.changedInstance(navigator);
        Object goBack = composer.rememberedValue();
        Object empty = JC.Empty;
        if (navigatorChanged || goBack == empty) {
            goBack = new NavigationTrigger(navigator, 1);
            composer.updateRememberedValue(goBack);
        }
        Function0 action = (Function0) goBack;
        Context context = this.$context;
        boolean contextChanged = composer.changedInstance(context);
        Object contextAction = composer.rememberedValue();
        if (contextChanged || contextAction == empty) {
            contextAction = new BillingCountryLookup(context, null, 1);
            composer.updateRememberedValue(contextAction);
        }
        // DetailScreen receives the back action first and the context-built callback second, with
        // 48 as its flags.
        RecordingScreens.DetailScreen(action, (Function1) contextAction, null, composer, 48);
        return Unit.INSTANCE;
    }
}
