package app.components;

import android.content.Context;

import app.gallery.RecordingScreens;
import r3.E_2;

import v0.S_2;

/**
 * Settings screen body. Back uses NavigationTrigger variant 1, and the second callback is a W1.w
 * built from the context.
 */
public final class HomeScreenContent implements e7.g_2 {
    public final E_2 $navigator;
    public final Context $context;
    public HomeScreenContent(E_2 navigator, Context context) {
        this.$navigator = navigator;
        this.$context = context;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        U.k_2 scope = (U.k_2) obj;
        r3.k_2 entry = (r3.k_2) obj2;
        v0.o_2 composer = (v0.o_2) obj3;
        Integer changed = (Integer) obj4;
        f7.i.f("$this$composable", scope);
        f7.i.f("it", entry);
        E_2 navigator = this.$navigator;
        boolean navigatorChanged = composer.h(navigator);
        Object goBack = composer.I();
        S_2 empty = v0.l_2.a;
        if (navigatorChanged || goBack == empty) {
            goBack = new NavigationTrigger(navigator, 1);
            composer.c0(goBack);
        }
        e7.a_2 action = (e7.a_2) goBack;
        Context context = this.$context;
        // This callback is keyed on the context only. A navigator change rebuilds the back action
        // but not this one.
        boolean contextChanged = composer.h(context);
        Object contextAction = composer.I();
        if (contextChanged || contextAction == empty) {
            contextAction = new W1.w(context, null, 1);
            composer.c0(contextAction);
        }
        RecordingScreens.SettingsScreen(action, (e7.c_2) contextAction, null, composer, 48);
        return P6.q_2.a;
    }
}
