package app.components;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.billing2.SelectLanguageAction;
import app.billing2.UpdateDialogs;
import app.common.StateCallback;
import app.gallery.OnboardingScreens;
import app.navigation.RootScreen;
import app.paywall.PaywallComposables;

import language.VersionGate;
import language.VersionGateConfig;

import r3.E_2;
import r3.N_2;
import r3.y_2;

import animation.u2_2;
import animation.u3;

import s7.C_2;
import s7.S_2;

import subscription.BottomBarContent;
import subscription.WelcomeScreens;

import v0.Y_2;
import v0.o0;

/**
 * RootContent picks a screen from the app state; MainScaffold lays out the main screen.
 */
public abstract class AppScreens {
    public static final v0.x_2 defaultLocal;

    static {
        // Built once, when the class loads.
        LocalDefaultFactory factory = new LocalDefaultFactory(0);
        defaultLocal = new v0.x_2(factory);
    }

    public static final void MainScaffold(S_2 onboardingHost, boolean showBanner, v0.o_2 composer, int changed) {
        v0.S_2 policy = v0.S_2.b0;
        composer.U(1953535112);
        // Each parameter gets its own dirty bits: onboardingHost 4 or 2, taken from changed when
        // it already holds bits in 6, and showBanner 32 or 16.
        int dirty = ((changed & 6) == 0 ? changed | (composer.h(onboardingHost) ? 4 : 2) : changed) | (composer.g(showBanner) ? 32 : 16);
        // 0x13 keeps the values 1, 2 and 16, so the body is skipped only when both parameters got
        // 2 and 16 (sum 18) and composer.z() holds. For example, 4 | 16 = 20 gives 16 after
        // masking and recomposes.
        if ((dirty & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            E_2 settingsRepo = B.e.L(new N_2[0], composer);
            r3.k_2 settings = (r3.k_2) B.e.q(settingsRepo, composer).getValue();
            y_2 destination;
            String paywallExtra;
            if (settings != null && (destination = settings.h()) != null) {
                paywallExtra = destination.d();
            } else {
                paywallExtra = null;
            }
            Object hostHolder = composer.I();
            v0.S_2 empty = v0.l_2.a;
            // Every remembered slot follows one rule: a new object is built only when composer.I()
            // returns the sentinel v0.l_2.a or one of its keys reports a change, then stored with
            // c0; otherwise the stored object is reused.
            if (hostHolder == empty) {
                hostHolder = new u3();
                composer.c0(hostHolder);
            }
            u3 snackbarHostState = (u3) hostHolder;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.h(context);
            Object snackbarEffect = composer.I();
            // Rebuilt when the Context changes, so the collector uses the current one.
            if (contextChanged || snackbarEffect == empty) {
                snackbarEffect = new SnackbarMessageCollector(snackbarHostState, context, null);
                composer.c0(snackbarEffect);
            }
            e7.e snackbarBlock = (e7.e) snackbarEffect;
            P6.q_2 unit = P6.q_2.a;
            v0.p_2.f(snackbarBlock, unit, composer);
            Y_2 versionGateState = v0.p_2.w(VersionGateConfig.versionGateFlow, composer, 0);
            Object showTrialHolder = composer.I();
            if (showTrialHolder == empty) {
                showTrialHolder = v0.p_2.L(Boolean.FALSE, policy);
                composer.c0(showTrialHolder);
            }
            Y_2 showTrial = (Y_2) showTrialHolder;
            boolean showTrialValue = (Boolean) showTrial.b();
            e7.c_2 showTrialSetter = showTrial.a();
            Object dismissedHolder = composer.I();
            if (dismissedHolder == empty) {
                dismissedHolder = v0.p_2.L(Boolean.FALSE, policy);
                composer.c0(dismissedHolder);
            }
            Y_2 dismissed = (Y_2) dismissedHolder;
            boolean trialDismissedValue = (Boolean) dismissed.b();
            e7.c_2 trialDismissedSetter = dismissed.a();
            Object purchaseHolder = composer.I();
            if (purchaseHolder == empty) {
                purchaseHolder = v0.p_2.L(Boolean.FALSE, policy);
                composer.c0(purchaseHolder);
            }
            Y_2 hasPurchase = (Y_2) purchaseHolder;
            VersionGate current = (VersionGate) versionGateState.getValue();
            // 27L is part of the key and must match the version code compared inside
            // TrialStateUpdater.
            boolean updaterChanged = composer.e(27L) | composer.f(versionGateState) | composer.f(trialDismissedSetter) | composer.f(showTrialSetter);
            Object updater = composer.I();
            if (updaterChanged || updater == empty) {
                updater = new TrialStateUpdater(trialDismissedSetter, showTrialSetter, versionGateState, hasPurchase, null);
                composer.c0(updater);
            }
            // Keyed on the current VersionGate value, so the updater runs again whenever the gate
            // changes.
            v0.p_2.f((e7.e) updater, current, composer);
            // Both branches open one group and the shared p(false) below closes it; these calls
            // must stay balanced.
            if (showTrialValue) {
                composer.S(959649227);
                boolean actionChanged = composer.h(context);
                Object actionHolder = composer.I();
                if (actionChanged || actionHolder == empty) {
                    // Action 0 opens this app's store page.
                    actionHolder = new ActionHandler(context, 0);
                    composer.c0(actionHolder);
                }
                e7.a_2 action = (e7.a_2) actionHolder;
                boolean setterChanged = composer.f(showTrialSetter);
                Object dismissHolder = composer.I();
                if (setterChanged || dismissHolder == empty) {
                    dismissHolder = new StateCallback(showTrialSetter, 2, hasPurchase);
                    composer.c0(dismissHolder);
                }
                UpdateDialogs.UpdateDialog(trialDismissedValue, action, (e7.a_2) dismissHolder, composer, 0);
            } else {
                composer.S(952515290);
            }
            composer.p(false);
            // (dirty & 0x70) == 32 means showBanner got its changed result, so the banner effect
            // restarts when the flag or the Context changes.
            boolean bannerChanged = (dirty & 0x70) == 32 | composer.h(context);
            Object bannerEffect = composer.I();
            if (bannerChanged || bannerEffect == empty) {
                bannerEffect = new BannerStateEffect(showBanner, context, null);
                composer.c0(bannerEffect);
            }
            v0.p_2.f((e7.e) bannerEffect, unit, composer);
            // The navigation collector runs only with a host; with null, an empty group keeps the
            // group calls balanced.
            if (onboardingHost != null) {
                composer.S(961728769);
                boolean hostChanged = composer.h(onboardingHost) | composer.h(settingsRepo);
                Object collector = composer.I();
                if (hostChanged || collector == empty) {
                    collector = new NavigationEventCollector(onboardingHost, settingsRepo, null);
                    composer.c0(collector);
                }
                v0.p_2.f((e7.e) collector, unit, composer);
            } else {
                composer.S(952515290);
            }
            composer.p(false);
            u2_2.a(null, null, D0.h_2.b(701888205, new BottomBarContent(paywallExtra, 1, settingsRepo), composer), D0.h_2.b(883621454, new SnackbarHostContent(snackbarHostState, 0), composer),
                    null, 0, 0L, 0L, null, D0.h_2.b(-31234409, new ScaffoldContent(snackbarHostState, settingsRepo, context, 0), composer), composer, 805309824, 499);
        }
        o0 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The binder captures the caller's original changed value, not dirty.
            scopeUpdate.d = new ScaffoldBinder(onboardingHost, showBanner, changed);
        }
    }

    public static final void RootContent(S_2 onboardingHost, C_2 appState, v0.o_2 composer, int changed) {
        f7.i.f("appState", appState);
        composer.U(1485174250);
        // Unlike MainScaffold, both parameters are always checked, whatever changed holds.
        int dirty = (composer.h(onboardingHost) ? 4 : 2) | changed | (composer.h(appState) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            // Shifting by 3 moves appState's bits (16 or 32) into the first-parameter slot (2 or
            // 4), and 0xe drops the rest. For example, 32 >> 3 = 4.
            Y_2 currentScreen = v0.p_2.w(appState, composer, dirty >> 3 & 0xe);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object scopeHolder = composer.I();
            v0.S_2 empty = v0.l_2.a;
            // The coroutine scope is created once, kept in the slot inside a v0.w, and read back
            // from its W field on later passes.
            if (scopeHolder == empty) {
                u7.c_2 scope = v0.p_2.z(composer);
                v0.w canceller = new v0.w(scope);
                composer.c0(canceller);
                scopeHolder = canceller;
            }
            u7.c_2 composeScope = ((v0.w) scopeHolder).W;
            Object paywallHolder = composer.I();
            if (paywallHolder == empty) {
                paywallHolder = v0.p_2.L(Boolean.FALSE, v0.S_2.b0);
                composer.c0(paywallHolder);
            }
            Y_2 showPaywall = (Y_2) paywallHolder;
            RootScreen screen = (RootScreen) currentScreen.getValue();
            boolean screenChanged = composer.f(currentScreen);
            Object observer = composer.I();
            if (screenChanged || observer == empty) {
                observer = new PaywallObserver(currentScreen, showPaywall, null);
                composer.c0(observer);
            }
            // Keyed on the current screen, so the observer runs again on each screen change.
            v0.p_2.f((e7.e) observer, screen, composer);
            RootScreen p = (RootScreen) currentScreen.getValue();
            // A null screen renders nothing.
            if (p == null) {
                composer.S(-1926374169);
                composer.p(false);
            } else {
                // Screens are matched by their declaration order
                switch (p.ordinal()) {
                    case 0: {
                        composer.S(-1926280983);
                        boolean actionChanged = composer.h(composeScope) | composer.h(context) | composer.h(appState);
                        Object actionHolder = composer.I();
                        if (actionChanged || actionHolder == empty) {
                            actionHolder = new SelectLanguageAction(composeScope, context, appState, 1);
                            composer.c0(actionHolder);
                        }
                        OnboardingScreens.OnboardingScreen((e7.a_2) actionHolder, composer, 0);
                        composer.p(false);
                        break;
                    }
                    case 1: {
                        composer.S(-1925804017);
                        boolean cancelable = composer.h(appState);
                        Object primaryHolder = composer.I();
                        if (cancelable || primaryHolder == empty) {
                            primaryHolder = new PaywallActionCallback(appState, 0);
                            composer.c0(primaryHolder);
                        }
                        e7.a_2 onPrimary = (e7.a_2) primaryHolder;
                        boolean cancelable2 = composer.h(appState);
                        Object secondaryHolder = composer.I();
                        if (cancelable2 || secondaryHolder == empty) {
                            secondaryHolder = new PaywallActionCallback(appState, 1);
                            composer.c0(secondaryHolder);
                        }
                        WelcomeScreens.WelcomeScreen(onPrimary, (e7.a_2) secondaryHolder, null, composer, 0);
                        composer.p(false);
                        break;
                    }
                    case 2: {
                        composer.S(-1925569812);
                        boolean cancelable3 = composer.h(appState);
                        Object trialHolder = composer.I();
                        if (cancelable3 || trialHolder == empty) {
                            trialHolder = new PaywallActionCallback(appState, 2);
                            composer.c0(trialHolder);
                        }
                        e7.a_2 startTrial = (e7.a_2) trialHolder;
                        boolean cancelable4 = composer.h(appState);
                        Object closeHolder = composer.I();
                        if (cancelable4 || closeHolder == empty) {
                            closeHolder = new PaywallActionCallback(appState, 3);
                            composer.c0(closeHolder);
                        }
                        PaywallComposables.SubscriptionScreen(startTrial, (e7.a_2) closeHolder, false, null, null, composer, 0, 28);
                        composer.p(false);
                        break;
                    }
                    case 3: {
                        composer.S(-1925158628);
                        // The banner shows only while showPaywall is false. PaywallObserver never
                        // resets that flag, so once PAYWALL has been the current screen, the
                        // banner stays off for as long as the remembered flag lives. dirty & 0xe
                        // passes on only onboardingHost's bits.
                        MainScaffold(onboardingHost, !(Boolean) showPaywall.getValue(), composer, dirty & 0xe);
                        composer.p(false);
                        break;
                    }
                    default: {
                        composer.S(1323332593);
                        composer.p(false);
                        // Any ordinal beyond 3 closes its group and then throws.
                        throw new P6.g_2();
                    }
                }
            }
        }
        o0 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ScreenBinder(onboardingHost, appState, changed);
        }
    }
}
