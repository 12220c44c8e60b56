package app.components;

import android.os.BaseBundle;

import app.gallery.RecordingEditorScreens;
import app.gallery.RecordingScreens;
import app.paywall.PaywallComposables;
import r3.E_2;

import v0.S_2;

/**
 * Holds one screen body per $variant. Callbacks are cached in composer slots, so they are reused
 * across recompositions.
 */
public final class NavGraphRoutes implements e7.g_2 {
    public final int $variant;
    public final E_2 $navigator;
    public NavGraphRoutes(E_2 navigator, int i) {
        this.$variant = i;
        this.$navigator = navigator;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        U.k_2 scope = (U.k_2) obj;
        r3.k_2 entry = (r3.k_2) obj2;
        switch (this.$variant) {
            case 0: {
                v0.o_2 composer = (v0.o_2) obj3;
                Integer changed = (Integer) obj4;
                f7.i.f("$this$composable", scope);
                f7.i.f("it", entry);
                E_2 navigator = this.$navigator;
                boolean navigatorChanged = composer.h(navigator);
                Object openProject = composer.I();
                S_2 empty = v0.l_2.a;
                // A new callback is built and stored only if the navigator changed or the slot
                // holds the v0.l_2.a empty marker. Without the marker check, the first pass would
                // pass the marker on as a callback.
                if (navigatorChanged || openProject == empty) {
                    openProject = new NavigationCallback(navigator, 1);
                    composer.c0(openProject);
                }
                e7.c_2 onOpenProject = (e7.c_2) openProject;
                // The two cached callbacks are read and written in a fixed order, so keep these
                // I()/c0 pairs in this sequence.
                boolean navigatorChanged2 = composer.h(navigator);
                Object openSubscription = composer.I();
                if (navigatorChanged2 || openSubscription == empty) {
                    openSubscription = new NavigationTrigger(navigator, 0);
                    composer.c0(openSubscription);
                }
                // The home screen opens projects through NavigationCallback variant 1 and the
                // subscription route through NavigationTrigger variant 0.
                RecordingScreens.HomeScreen(onOpenProject, (e7.a_2) openSubscription, null, composer, 0);
                break;
            }
            case 1: {
                v0.o_2 composer2 = (v0.o_2) obj3;
                Integer changed = (Integer) obj4;
                f7.i.f("$this$composable", scope);
                f7.i.f("it", entry);
                E_2 navigator = this.$navigator;
                boolean navigatorChanged = composer2.h(navigator);
                Object openProject = composer2.I();
                if (navigatorChanged || openProject == v0.l_2.a) {
                    openProject = new NavigationCallback(navigator, 3);
                    composer2.c0(openProject);
                }
                RecordingScreens.ProjectsScreen((e7.c_2) openProject, null, composer2, 0);
                break;
            }
            case 2: {
                v0.o_2 composer3 = (v0.o_2) obj3;
                Integer changed = (Integer) obj4;
                f7.i.f("$this$composable", scope);
                f7.i.f("backStackEntry", entry);
                // The editor needs a "projectId" string argument. If the entry has no arguments or
                // lacks the key, nothing is shown.
                BaseBundle baseBundle = entry.g();
                if (baseBundle != null) {
                    String string = baseBundle.getString("projectId");
                    if (string != null) {
                        E_2 navigator = this.$navigator;
                        boolean navigatorChanged = composer3.h(navigator);
                        Object goBack = composer3.I();
                        if (navigatorChanged || goBack == v0.l_2.a) {
                            goBack = new NavigationTrigger(navigator, 4);
                            composer3.c0(goBack);
                        }
                        // Back is NavigationTrigger variant 4, which calls navigator.m().
                        RecordingEditorScreens.editorScreen(string, (e7.a_2) goBack, null, composer3, 0);
                    }
                }
                // Cases 2 and the default return here directly, and the others break to the same
                // unit return.
                return P6.q_2.a;
            }
            case 3: {
                v0.o_2 composer4 = (v0.o_2) obj3;
                Integer changed = (Integer) obj4;
                f7.i.f("$this$composable", scope);
                f7.i.f("it", entry);
                E_2 navigator = this.$navigator;
                boolean navigatorChanged = composer4.h(navigator);
                Object openRecording = composer4.I();
                if (navigatorChanged || openRecording == v0.l_2.a) {
                    openRecording = new NavigationCallback(navigator, 2);
                    composer4.c0(openRecording);
                }
                RecordingScreens.RecordingsList((e7.c_2) openRecording, null, composer4, 0);
                break;
            }
            case 4: {
                v0.o_2 composer5 = (v0.o_2) obj3;
                Integer changed = (Integer) obj4;
                f7.i.f("$this$composable", scope);
                f7.i.f("it", entry);
                E_2 navigator = this.$navigator;
                boolean navigatorChanged = composer5.h(navigator);
                Object openMoreApps = composer5.I();
                S_2 empty = v0.l_2.a;
                if (navigatorChanged || openMoreApps == empty) {
                    openMoreApps = new NavigationTrigger(navigator, 2);
                    composer5.c0(openMoreApps);
                }
                e7.a_2 action = (e7.a_2) openMoreApps;
                boolean navigatorChanged2 = composer5.h(navigator);
                Object openSubscription = composer5.I();
                if (navigatorChanged2 || openSubscription == empty) {
                    openSubscription = new NavigationTrigger(navigator, 3);
                    composer5.c0(openSubscription);
                }
                // The first action opens "more_apps" and the second opens "subscription".
                RecordingScreens.RecordingControls(action, (e7.a_2) openSubscription, null, composer5, 0);
                break;
            }
            case 5: {
                v0.o_2 composer6 = (v0.o_2) obj3;
                Integer changed = (Integer) obj4;
                f7.i.f("$this$composable", scope);
                f7.i.f("it", entry);
                E_2 navigator = this.$navigator;
                boolean navigatorChanged = composer6.h(navigator);
                Object goBack = composer6.I();
                S_2 empty = v0.l_2.a;
                if (navigatorChanged || goBack == empty) {
                    goBack = new NavigationTrigger(navigator, 5);
                    composer6.c0(goBack);
                }
                e7.a_2 action2 = (e7.a_2) goBack;
                boolean navigatorChanged2 = composer6.h(navigator);
                Object goBack2 = composer6.I();
                if (navigatorChanged2 || goBack2 == empty) {
                    goBack2 = new NavigationTrigger(navigator, 6);
                    composer6.c0(goBack2);
                }
                // Both callbacks given to the subscription screen call navigator.m().
                PaywallComposables.SubscriptionScreen(action2, null, false, (e7.a_2) goBack2, null, composer6, 384, 18);
                break;
            }
            default: {
                v0.o_2 composer7 = (v0.o_2) obj3;
                Integer changed = (Integer) obj4;
                f7.i.f("$this$composable", scope);
                f7.i.f("backStackEntry", entry);
                BaseBundle baseBundle2 = entry.g();
                if (baseBundle2 != null) {
                    // BaseBundle.getLong returns 0 for a missing "videoId". So only a missing
                    // bundle skips playback, while a missing key plays id 0.
                    long j = baseBundle2.getLong("videoId");
                    E_2 navigator = this.$navigator;
                    boolean navigatorChanged = composer7.h(navigator);
                    Object goBack = composer7.I();
                    if (navigatorChanged || goBack == v0.l_2.a) {
                        goBack = new NavigationTrigger(navigator, 7);
                        composer7.c0(goBack);
                    }
                    RecordingScreens.PlaybackScreen(j, (e7.a_2) goBack, null, composer7, 0);
                }
                return P6.q_2.a;
            }
        }
        return P6.q_2.a;
    }
}
