/*
 * Builds the root Compose UI. RootContent collects the current RootScreen from appState, remembers
 * a coroutine scope and a showPaywall flag, and chooses the onboarding, welcome, subscription or
 * main screen by the screen's ordinal. MainScaffold, reached for ordinal 3, keeps a
 * NavHostController, a SnackbarHostState and three update-dialog flags in remembered slots. It
 * launches effects for snackbars, version-gate checks, banner state and navigation requests, then
 * lays out a scaffold with a bottom bar, a snackbar host and content. Remembered slots are matched
 * by position, so the order of rememberedValue calls and group starts must be the same on every
 * pass.
 */
package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import language.SelectLanguageAction;
import app.dialogs.UpdateDialogs;
import app.common.StateCallback;
import app.gallery.OnboardingScreens;
import app.navigation.RootScreen;
import app.paywall.PaywallComposables;

import language.VersionGate;
import language.VersionGateConfig;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;


import app.navigation.BottomBarContent;
import subscription.WelcomeScreens;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3;
import com.lordavio.gamescreenrecorderpro.compose.Rt;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;


public abstract class AppScreens {
    public static final ProvidableCompositionLocal LocalSnackbarHostState;

    static {
        // The ServiceProvider built with 0 is the default factory, used by readers that have no
        // value provided above them in the tree.
        ServiceProvider factory = new ServiceProvider(0);
        LocalSnackbarHostState = CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    /**
     * navigationRequests may be null, and then no navigation collector is launched; showBanner
     * only reaches BannerStateEffect.
     */
    public static final void MainScaffold(Flow navigationRequests, boolean showBanner, Composer composer, int changed) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        composer.startRestartGroup(1953535112);
        // Each parameter gets its own dirty bits: navigationRequests 4 or 2, taken from changed when
        // it already holds bits in 6, and showBanner 32 or 16.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(navigationRequests) ? 4 : 2) : changed) | (composer.changed(showBanner) ? 32 : 16);
        // 0x13 keeps the values 1, 2 and 16, so the body is skipped only when both parameters got
        // 2 and 16 (sum 18) and composer.getSkipping() holds. For example, 4 | 16 = 20 gives 16 after
        // masking and recomposes.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An empty Navigator array adds no extra navigators; rememberNavController keeps the
            // same controller across recompositions.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            // Reading the back-stack state here subscribes this scope, so each navigation
            // recomposes MainScaffold and refreshes currentRoute for the bottom bar.
            NavBackStackEntry currentEntry = (NavBackStackEntry) NavHostControllerKt.currentBackStackEntryAsState(navController, composer, 0).getValue();
            NavDestination destination;
            String currentRoute;
            // Before any destination is set the entry is null, and currentRoute stays null.
            if (currentEntry != null && (destination = currentEntry.getDestination()) != null) {
                currentRoute = destination.getRoute();
            } else {
                currentRoute = null;
            }
            Object hostHolder = composer.rememberedValue();
            Object empty = JC.Empty;
            // Every remembered slot follows one rule: a new object is built only when composer.rememberedValue()
            // returns the sentinel JC.Empty or one of its keys reports a change, then stored with
            // updateRememberedValue; otherwise the stored object is reused.
            if (hostHolder == empty) {
                hostHolder = new SnackbarHostState();
                composer.updateRememberedValue(hostHolder);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) hostHolder;
            // The context from the composition local is a key for the snackbar collector, the
            // store action and the banner effect, so a new context rebuilds all three.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changedInstance(context);
            Object snackbarEffect = composer.rememberedValue();
            if (contextChanged || snackbarEffect == empty) {
                snackbarEffect = new SnackbarMessageCollector(snackbarHostState, context, null);
                composer.updateRememberedValue(snackbarEffect);
            }
            Function2 snackbarBlock = (Function2) snackbarEffect;
            Unit unit = Unit.INSTANCE;
            // Unit is a constant key, so this effect is not tied to any changing value.
            Rt.LaunchedEffect(snackbarBlock, unit, composer);
            // The returned State holds the latest VersionGate emitted by
            // VersionGateConfig.versionGateFlow.
            State versionGateState = Rt.collectAsState(VersionGateConfig.versionGateFlow, composer, 0);
            Object showUpdateHolder = composer.rememberedValue();
            if (showUpdateHolder == empty) {
                // showUpdate, forced and dismissedOnce each start false and live in their own
                // slots, in this fixed order.
                showUpdateHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(showUpdateHolder);
            }
            MutableState showUpdate = (MutableState) showUpdateHolder;
            boolean showUpdateValue = (Boolean) showUpdate.component1();
            Function1 showUpdateSetter = showUpdate.component2();
            Object forcedHolder = composer.rememberedValue();
            if (forcedHolder == empty) {
                forcedHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(forcedHolder);
            }
            MutableState forced = (MutableState) forcedHolder;
            boolean forcedValue = (Boolean) forced.component1();
            Function1 forcedSetter = forced.component2();
            Object dismissedOnceHolder = composer.rememberedValue();
            if (dismissedOnceHolder == empty) {
                dismissedOnceHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(dismissedOnceHolder);
            }
            // dismissedOnce is passed as a whole MutableState, so the updater and the dismiss
            // callback read and write the same flag.
            MutableState dismissedOnce = (MutableState) dismissedOnceHolder;
            VersionGate current = (VersionGate) versionGateState.getValue();
            // The constant 27L key reports a change only on the first pass; after that, the gate
            // State and the two setters decide when the updater is rebuilt.
            boolean updaterChanged = composer.changed(27L) | composer.changed(versionGateState) | composer.changed(forcedSetter) | composer.changed(showUpdateSetter);
            Object updater = composer.rememberedValue();
            if (updaterChanged || updater == empty) {
                updater = new TrialStateUpdater(forcedSetter, showUpdateSetter, versionGateState, dismissedOnce, null);
                composer.updateRememberedValue(updater);
            }
            // The current VersionGate is the effect key, so a new gate value reaches
            // TrialStateUpdater's check.
            Rt.LaunchedEffect((Function2) updater, current, composer);
            // Both branches open one group and the shared endReplaceGroup() below closes it; these calls
            // must stay balanced.
            if (showUpdateValue) {
                // Action type 0 opens the store page; forcedValue, set by TrialStateUpdater, is
                // passed on as the dialog's forced flag.
                composer.startReplaceGroup(959649227);
                boolean actionChanged = composer.changedInstance(context);
                Object actionHolder = composer.rememberedValue();
                if (actionChanged || actionHolder == empty) {
                    actionHolder = new ActionHandler(context, 0);
                    composer.updateRememberedValue(actionHolder);
                }
                Function0 action = (Function0) actionHolder;
                boolean setterChanged = composer.changed(showUpdateSetter);
                Object dismissHolder = composer.rememberedValue();
                if (setterChanged || dismissHolder == empty) {
                    // Rebuilt when showUpdateSetter changes; the callback gets that setter, mode 2
                    // and the shared dismissedOnce state.
                    dismissHolder = new StateCallback(showUpdateSetter, 2, dismissedOnce);
                    composer.updateRememberedValue(dismissHolder);
                }
                UpdateDialogs.UpdateDialog(forcedValue, action, (Function0) dismissHolder, composer, 0);
            } else {
                // Uses the same key as the empty branch of the navigation block; both only emit an
                // empty group.
                composer.startReplaceGroup(952515290);
            }
            composer.endReplaceGroup();
            // (dirty & 0x70) == 32 is true when showBanner was marked changed: 4 | 32 = 36 masks
            // to 32, while 16 does not match. So only a banner change or a new context rebuilds
            // the effect.
            boolean bannerChanged = (dirty & 0x70) == 32 | composer.changedInstance(context);
            Object bannerEffect = composer.rememberedValue();
            if (bannerChanged || bannerEffect == empty) {
                bannerEffect = new BannerStateEffect(showBanner, context, null);
                composer.updateRememberedValue(bannerEffect);
            }
            // Keyed on Unit like the snackbar effect; a rebuilt block carries the new showBanner
            // value.
            Rt.LaunchedEffect((Function2) bannerEffect, unit, composer);
            // A null flow skips collection but still opens and closes a group, so the slot layout
            // keeps the same shape either way.
            if (navigationRequests != null) {
                composer.startReplaceGroup(961728769);
                boolean hostChanged = composer.changedInstance(navigationRequests) | composer.changedInstance(navController);
                Object collector = composer.rememberedValue();
                if (hostChanged || collector == empty) {
                    collector = new NavigationEventCollector(navigationRequests, navController, null);
                    composer.updateRememberedValue(collector);
                }
                Rt.LaunchedEffect((Function2) collector, unit, composer);
            } else {
                composer.startReplaceGroup(952515290);
            }
            composer.endReplaceGroup();
            // The three remembered lambdas give the current route and controller to the bottom
            // bar, the host state to the snackbar slot, and controller, context and host state to
            // the body.
            M3.Scaffold(null, null, (Function2) JC.rememberLambda(701888205, new BottomBarContent(currentRoute, 1, navController), composer), (Function2) JC.rememberLambda(883621454, new SnackbarHostContent(snackbarHostState, 0), composer),
                    null, 0, 0L, 0L, null, (Function3) JC.rememberLambda(-31234409, new ScreenContentLambda(snackbarHostState, navController, context, 0), composer), composer, 805309824, 499);
        }
        // A null scope means nothing read in this call can invalidate it, so no restart lambda is
        // registered.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda reruns MainScaffold with the original arguments and the caller's
            // changed bits, not the computed dirty value.
            scopeUpdate.updateScope(new ContentLambda(navigationRequests, showBanner, changed));
        }
    }

    /**
     * appState must be non-null; navigationRequests may be null and is only passed through to
     * MainScaffold.
     */
    public static final void RootContent(Flow navigationRequests, StateFlow appState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(appState, "appState");
        composer.startRestartGroup(1485174250);
        // navigationRequests adds 4 or 2, appState adds 32 or 16, and changed is ORed in; the skip
        // test below uses the same 0x13 mask and target 18 as MainScaffold.
        int dirty = (composer.changedInstance(navigationRequests) ? 4 : 2) | changed | (composer.changedInstance(appState) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 3 & 0xe moves appState's bits into the first-parameter slot of
            // collectAsState: 32 becomes 4, and 16 becomes 2.
            State currentScreen = Rt.collectAsState(appState, composer, dirty >> 3 & 0xe);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeHolder = composer.rememberedValue();
            Object empty = JC.Empty;
            // The coroutine scope is created once, kept in the slot inside a CompositionScopedCoroutineScopeCanceller, and read back
            // from its W field on later passes.
            if (scopeHolder == empty) {
                CoroutineScope scope = Rt.coroutineScope(composer);
                CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
                composer.updateRememberedValue(canceller);
                scopeHolder = canceller;
            }
            CoroutineScope composeScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            Object paywallHolder = composer.rememberedValue();
            if (paywallHolder == empty) {
                // showPaywall starts false; PaywallObserver sets it to true, and case 3 reads it
                // to hide the banner.
                paywallHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(paywallHolder);
            }
            MutableState showPaywall = (MutableState) paywallHolder;
            RootScreen screen = (RootScreen) currentScreen.getValue();
            boolean screenChanged = composer.changed(currentScreen);
            Object observer = composer.rememberedValue();
            if (screenChanged || observer == empty) {
                observer = new PaywallObserver(currentScreen, showPaywall, null);
                composer.updateRememberedValue(observer);
            }
            // The current screen is the effect key, so each new screen runs PaywallObserver's
            // check again.
            Rt.LaunchedEffect((Function2) observer, screen, composer);
            RootScreen rootScreen = (RootScreen) currentScreen.getValue();
            // A null screen renders nothing but still emits an empty replace group.
            if (rootScreen == null) {
                composer.startReplaceGroup(-1926374169);
                composer.endReplaceGroup();
            } else {
                // Screens are matched by their declaration order
                switch (rootScreen.ordinal()) {
                    case 0: {
                        composer.startReplaceGroup(-1926280983);
                        // Rebuilt when the scope, the context or the appState instance changes;
                        // SelectLanguageAction receives all three and mode 1.
                        boolean actionChanged = composer.changedInstance(composeScope) | composer.changedInstance(context) | composer.changedInstance(appState);
                        Object actionHolder = composer.rememberedValue();
                        if (actionChanged || actionHolder == empty) {
                            actionHolder = new SelectLanguageAction(composeScope, context, appState, 1);
                            composer.updateRememberedValue(actionHolder);
                        }
                        OnboardingScreens.OnboardingScreen((Function0) actionHolder, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 1: {
                        composer.startReplaceGroup(-1925804017);
                        boolean primaryChanged = composer.changedInstance(appState);
                        Object primaryHolder = composer.rememberedValue();
                        if (primaryChanged || primaryHolder == empty) {
                            // Both welcome callbacks wrap the same appState with modes 0 and 1,
                            // each in its own slot, so rebuilding one does not disturb the other.
                            primaryHolder = new PaywallActionCallback(appState, 0);
                            composer.updateRememberedValue(primaryHolder);
                        }
                        Function0 onPrimary = (Function0) primaryHolder;
                        boolean secondaryChanged = composer.changedInstance(appState);
                        Object secondaryHolder = composer.rememberedValue();
                        if (secondaryChanged || secondaryHolder == empty) {
                            secondaryHolder = new PaywallActionCallback(appState, 1);
                            composer.updateRememberedValue(secondaryHolder);
                        }
                        WelcomeScreens.WelcomeScreen(onPrimary, (Function0) secondaryHolder, null, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 2: {
                        composer.startReplaceGroup(-1925569812);
                        boolean trialChanged = composer.changedInstance(appState);
                        Object trialHolder = composer.rememberedValue();
                        if (trialChanged || trialHolder == empty) {
                            trialHolder = new PaywallActionCallback(appState, 2);
                            composer.updateRememberedValue(trialHolder);
                        }
                        Function0 startTrial = (Function0) trialHolder;
                        boolean closeChanged = composer.changedInstance(appState);
                        Object closeHolder = composer.rememberedValue();
                        if (closeChanged || closeHolder == empty) {
                            // The subscription screen gets modes 2 and 3 over the same appState,
                            // rebuilt only when the appState instance changes.
                            closeHolder = new PaywallActionCallback(appState, 3);
                            composer.updateRememberedValue(closeHolder);
                        }
                        PaywallComposables.SubscriptionScreen(startTrial, (Function0) closeHolder, false, null, null, composer, 0, 28);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 3: {
                        composer.startReplaceGroup(-1925158628);
                        // The banner shows only while showPaywall is false. PaywallObserver never
                        // resets that flag, so once PAYWALL has been the current screen, the
                        // banner stays off for as long as the remembered flag lives. dirty & 0xe
                        // passes on only navigationRequests's bits.
                        MainScaffold(navigationRequests, !(Boolean) showPaywall.getValue(), composer, dirty & 0xe);
                        composer.endReplaceGroup();
                        break;
                    }
                    // An ordinal past 3 still opens and closes its group before
                    // NoWhenBranchMatchedException is thrown.
                    default: {
                        composer.startReplaceGroup(1323332593);
                        composer.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Reruns RootContent with the same arguments and the caller's changed bits.
            scopeUpdate.updateScope(new ScreenBinder(navigationRequests, appState, changed));
        }
    }
}
