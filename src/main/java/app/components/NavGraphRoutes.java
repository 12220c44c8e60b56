/*
 * Builds the body of each navigation destination, picked by the $variant captured at construction:
 * 0 home, 1 projects, 2 project editor, 3 recordings list, 4 settings, 5 subscription, and any
 * other value the video player. Each branch caches its callbacks in the composer's remembered
 * slots, rebuilding one only when the navigator instance changed or the slot still holds JC.Empty.
 * It then calls the screen composable with them. The callbacks are NavigationCallback and
 * NavigationTrigger objects whose numbered variants choose a route or a back-stack pop, so the
 * numbers used here must stay paired with those classes. Branch 2 and the default branch read
 * arguments from the back stack entry and render nothing when those are absent.
 */
package app.components;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;

import app.gallery.RecordingEditorScreens;
import app.gallery.RecordingScreens;
import app.paywall.PaywallComposables;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;


public final class NavGraphRoutes implements Function4 {
    /**
     * Selects the destination in invoke; any value outside 0 to 5 falls to the video player
     * branch.
     */
    public final int $variant;
    public final NavHostController $navigator;
    public NavGraphRoutes(NavHostController navigator, int variant) {
        this.$variant = variant;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                // A null scope or entry throws here, before any remembered slot is read or
                // written.
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavHostController navigator = this.$navigator;
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object openProject = composer.rememberedValue();
                Object empty = JC.Empty;
                // A new callback is built and stored only if the navigator changed or the slot
                // holds the JC.Empty empty marker. Without the marker check, the first pass would
                // pass the marker on as a callback.
                if (navigatorChanged || openProject == empty) {
                    // NavigationCallback variant 1 navigates to "project_editor/" followed by the
                    // selected project's id.
                    openProject = new NavigationCallback(navigator, 1);
                    composer.updateRememberedValue(openProject);
                }
                Function1 onOpenProject = (Function1) openProject;
                // The two cached callbacks are read and written in a fixed order, so keep these
                // changedInstance()/updateRememberedValue pairs in this sequence.
                boolean navigatorChanged2 = composer.changedInstance(navigator);
                Object openSubscription = composer.rememberedValue();
                if (navigatorChanged2 || openSubscription == empty) {
                    // NavigationTrigger variant 0 navigates to "subscription".
                    openSubscription = new NavigationTrigger(navigator, 0);
                    composer.updateRememberedValue(openSubscription);
                }
                // The home screen gets a one-argument project callback and a no-argument
                // subscription callback, with flags 0.
                RecordingScreens.HomeScreen(onOpenProject, (Function0) openSubscription, null, composer, 0);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavHostController navigator = this.$navigator;
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object openProject = composer.rememberedValue();
                if (navigatorChanged || openProject == JC.Empty) {
                    // Variant 3 builds the same "project_editor/" route as variant 1, so the
                    // projects list and the home screen open an editor the same way.
                    openProject = new NavigationCallback(navigator, 3);
                    composer.updateRememberedValue(openProject);
                }
                RecordingScreens.ProjectsScreen((Function1) openProject, null, composer, 0);
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                // The editor depends on a projectId string in the entry's arguments, not on
                // anything held by this object.
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                BaseBundle baseBundle = entry.getArguments();
                // With no arguments bundle or no projectId string, the branch returns without
                // emitting the editor and without touching the remembered slot.
                if (baseBundle != null) {
                    String projectId = baseBundle.getString("projectId");
                    if (projectId != null) {
                        NavHostController navigator = this.$navigator;
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object goBack = composer.rememberedValue();
                        if (navigatorChanged || goBack == JC.Empty) {
                            // NavigationTrigger variant 4 pops the back stack, so leaving the
                            // editor returns to whichever screen opened it.
                            goBack = new NavigationTrigger(navigator, 4);
                            composer.updateRememberedValue(goBack);
                        }
                        // Back is NavigationTrigger variant 4, which pops the back stack.
                        RecordingEditorScreens.editorScreen(projectId, (Function0) goBack, null, composer, 0);
                    }
                }
                // Returns directly instead of breaking; the result is the same Unit as the shared
                // return at the end.
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavHostController navigator = this.$navigator;
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object openRecording = composer.rememberedValue();
                if (navigatorChanged || openRecording == JC.Empty) {
                    // Variant 2 navigates to "video_player/" followed by the selected recording's
                    // id.
                    openRecording = new NavigationCallback(navigator, 2);
                    composer.updateRememberedValue(openRecording);
                }
                RecordingScreens.RecordingsList((Function1) openRecording, null, composer, 0);
                break;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavHostController navigator = this.$navigator;
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object openMoreApps = composer.rememberedValue();
                Object empty = JC.Empty;
                if (navigatorChanged || openMoreApps == empty) {
                    // Variant 2 opens "more_apps" and variant 3 below opens "subscription". Both
                    // are remembered in separate slots even though they share one navigator.
                    openMoreApps = new NavigationTrigger(navigator, 2);
                    composer.updateRememberedValue(openMoreApps);
                }
                Function0 action = (Function0) openMoreApps;
                boolean navigatorChanged2 = composer.changedInstance(navigator);
                Object openSubscription = composer.rememberedValue();
                if (navigatorChanged2 || openSubscription == empty) {
                    openSubscription = new NavigationTrigger(navigator, 3);
                    composer.updateRememberedValue(openSubscription);
                }
                // The settings screen receives the more-apps action first and the subscription
                // action second.
                RecordingScreens.SettingsScreen(action, (Function0) openSubscription, null, composer, 0);
                break;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                NavHostController navigator = this.$navigator;
                boolean navigatorChanged = composer.changedInstance(navigator);
                Object goBack = composer.rememberedValue();
                Object empty = JC.Empty;
                if (navigatorChanged || goBack == empty) {
                    // Variants 5 and 6 act the same but are kept in two remembered slots. The
                    // number of rememberedValue reads in this branch must stay at two for the
                    // slots to line up.
                    goBack = new NavigationTrigger(navigator, 5);
                    composer.updateRememberedValue(goBack);
                }
                Function0 onVerified = (Function0) goBack;
                boolean navigatorChanged2 = composer.changedInstance(navigator);
                Object onBack = composer.rememberedValue();
                if (navigatorChanged2 || onBack == empty) {
                    onBack = new NavigationTrigger(navigator, 6);
                    composer.updateRememberedValue(onBack);
                }
                // Both callbacks given to the subscription screen pop the back stack.
                PaywallComposables.SubscriptionScreen(onVerified, null, false, (Function0) onBack, null, composer, 384, 18);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                BaseBundle baseBundle = entry.getArguments();
                if (baseBundle != null) {
                    // BaseBundle.getLong returns 0 when "videoId" is missing, so the player still
                    // opens with id 0; only a missing bundle skips it.
                    long videoId = baseBundle.getLong("videoId");
                    NavHostController navigator = this.$navigator;
                    boolean navigatorChanged = composer.changedInstance(navigator);
                    Object goBack = composer.rememberedValue();
                    if (navigatorChanged || goBack == JC.Empty) {
                        // Variant 7 falls to NavigationTrigger's default branch, which pops the
                        // back stack.
                        goBack = new NavigationTrigger(navigator, 7);
                        composer.updateRememberedValue(goBack);
                    }
                    RecordingScreens.PlayerScreen(videoId, (Function0) goBack, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached by branches 0, 1, 3, 4 and 5 through break; the other two branches return
        // earlier with the same value.
        return Unit.INSTANCE;
    }
}
