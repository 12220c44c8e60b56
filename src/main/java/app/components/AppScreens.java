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

    public static final void MainScaffold(S_2 onboardingHost, boolean showBanner, Composer composer, int changed) {
        v0.S_2 policy = v0.S_2.b0;
        composer.startRestartGroup(1953535112);
        // Each parameter gets its own dirty bits: onboardingHost 4 or 2, taken from changed when
        // it already holds bits in 6, and showBanner 32 or 16.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changedInstance(onboardingHost) ? 4 : 2) : changed) | (composer.changed(showBanner) ? 32 : 16);
        // 0x13 keeps the values 1, 2 and 16, so the body is skipped only when both parameters got
        // 2 and 16 (sum 18) and composer.getSkipping() holds. For example, 4 | 16 = 20 gives 16 after
        // masking and recomposes.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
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
            Object hostHolder = composer.rememberedValue();
            v0.S_2 empty = Composer.Companion.getEmpty();
            // Every remembered slot follows one rule: a new object is built only when composer.rememberedValue()
            // returns the sentinel Composer.Companion.getEmpty() or one of its keys reports a change, then stored with
            // c0; otherwise the stored object is reused.
            if (hostHolder == empty) {
                hostHolder = new u3();
                composer.updateRememberedValue(hostHolder);
            }
            u3 snackbarHostState = (u3) hostHolder;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.changedInstance(context);
            Object snackbarEffect = composer.rememberedValue();
            // Rebuilt when the Context changes, so the collector uses the current one.
            if (contextChanged || snackbarEffect == empty) {
                snackbarEffect = new SnackbarMessageCollector(snackbarHostState, context, null);
                composer.updateRememberedValue(snackbarEffect);
            }
            Function2 snackbarBlock = (Function2) snackbarEffect;
            Unit unit = Unit.INSTANCE;
            v0.p_2.f(snackbarBlock, unit, composer);
            Y_2 versionGateState = v0.p_2.w(VersionGateConfig.versionGateFlow, composer, 0);
            Object showTrialHolder = composer.rememberedValue();
            if (showTrialHolder == empty) {
                showTrialHolder = v0.p_2.L(Boolean.FALSE, policy);
                composer.updateRememberedValue(showTrialHolder);
            }
            Y_2 showTrial = (Y_2) showTrialHolder;
            boolean showTrialValue = (Boolean) showTrial.b();
            Function1 showTrialSetter = showTrial.a();
            Object dismissedHolder = composer.rememberedValue();
            if (dismissedHolder == empty) {
                dismissedHolder = v0.p_2.L(Boolean.FALSE, policy);
                composer.updateRememberedValue(dismissedHolder);
            }
            Y_2 dismissed = (Y_2) dismissedHolder;
            boolean trialDismissedValue = (Boolean) dismissed.b();
            Function1 trialDismissedSetter = dismissed.a();
            Object purchaseHolder = composer.rememberedValue();
            if (purchaseHolder == empty) {
                purchaseHolder = v0.p_2.L(Boolean.FALSE, policy);
                composer.updateRememberedValue(purchaseHolder);
            }
            Y_2 hasPurchase = (Y_2) purchaseHolder;
            VersionGate current = (VersionGate) versionGateState.getValue();
            // 27L is part of the key and must match the version code compared inside
            // TrialStateUpdater.
            boolean updaterChanged = composer.changed(27L) | composer.changed(versionGateState) | composer.changed(trialDismissedSetter) | composer.changed(showTrialSetter);
            Object updater = composer.rememberedValue();
            if (updaterChanged || updater == empty) {
                updater = new TrialStateUpdater(trialDismissedSetter, showTrialSetter, versionGateState, hasPurchase, null);
                composer.updateRememberedValue(updater);
            }
            // Keyed on the current VersionGate value, so the updater runs again whenever the gate
            // changes.
            v0.p_2.f((Function2) updater, current, composer);
            // Both branches open one group and the shared p(false) below closes it; these calls
            // must stay balanced.
            if (showTrialValue) {
                composer.startReplaceGroup(959649227);
                boolean actionChanged = composer.changedInstance(context);
                Object actionHolder = composer.rememberedValue();
                if (actionChanged || actionHolder == empty) {
                    // Action 0 opens this app's store page.
                    actionHolder = new ActionHandler(context, 0);
                    composer.updateRememberedValue(actionHolder);
                }
                Function0 action = (Function0) actionHolder;
                boolean setterChanged = composer.changed(showTrialSetter);
                Object dismissHolder = composer.rememberedValue();
                if (setterChanged || dismissHolder == empty) {
                    dismissHolder = new StateCallback(showTrialSetter, 2, hasPurchase);
                    composer.updateRememberedValue(dismissHolder);
                }
                UpdateDialogs.UpdateDialog(trialDismissedValue, action, (Function0) dismissHolder, composer, 0);
            } else {
                composer.startReplaceGroup(952515290);
            }
            composer.endReplaceGroup();
            // (dirty & 0x70) == 32 means showBanner got its changed result, so the banner effect
            // restarts when the flag or the Context changes.
            boolean bannerChanged = (dirty & 0x70) == 32 | composer.changedInstance(context);
            Object bannerEffect = composer.rememberedValue();
            if (bannerChanged || bannerEffect == empty) {
                bannerEffect = new BannerStateEffect(showBanner, context, null);
                composer.updateRememberedValue(bannerEffect);
            }
            v0.p_2.f((Function2) bannerEffect, unit, composer);
            // The navigation collector runs only with a host; with null, an empty group keeps the
            // group calls balanced.
            if (onboardingHost != null) {
                composer.startReplaceGroup(961728769);
                boolean hostChanged = composer.changedInstance(onboardingHost) | composer.changedInstance(settingsRepo);
                Object collector = composer.rememberedValue();
                if (hostChanged || collector == empty) {
                    collector = new NavigationEventCollector(onboardingHost, settingsRepo, null);
                    composer.updateRememberedValue(collector);
                }
                v0.p_2.f((Function2) collector, unit, composer);
            } else {
                composer.startReplaceGroup(952515290);
            }
            composer.endReplaceGroup();
            u2_2.a(null, null, D0.h_2.b(701888205, new BottomBarContent(paywallExtra, 1, settingsRepo), composer), D0.h_2.b(883621454, new SnackbarHostContent(snackbarHostState, 0), composer),
                    null, 0, 0L, 0L, null, D0.h_2.b(-31234409, new ScaffoldContent(snackbarHostState, settingsRepo, context, 0), composer), composer, 805309824, 499);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The binder captures the caller's original changed value, not dirty.
            scopeUpdate.updateScope(new ScaffoldBinder(onboardingHost, showBanner, changed));
        }
    }

    public static final void RootContent(S_2 onboardingHost, C_2 appState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(appState, "appState");
        composer.startRestartGroup(1485174250);
        // Unlike MainScaffold, both parameters are always checked, whatever changed holds.
        int dirty = (composer.changedInstance(onboardingHost) ? 4 : 2) | changed | (composer.changedInstance(appState) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shifting by 3 moves appState's bits (16 or 32) into the first-parameter slot (2 or
            // 4), and 0xe drops the rest. For example, 32 >> 3 = 4.
            Y_2 currentScreen = v0.p_2.w(appState, composer, dirty >> 3 & 0xe);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object scopeHolder = composer.rememberedValue();
            v0.S_2 empty = Composer.Companion.getEmpty();
            // The coroutine scope is created once, kept in the slot inside a v0.w, and read back
            // from its W field on later passes.
            if (scopeHolder == empty) {
                u7.c_2 scope = v0.p_2.z(composer);
                v0.w canceller = new v0.w(scope);
                composer.updateRememberedValue(canceller);
                scopeHolder = canceller;
            }
            u7.c_2 composeScope = ((v0.w) scopeHolder).W;
            Object paywallHolder = composer.rememberedValue();
            if (paywallHolder == empty) {
                paywallHolder = v0.p_2.L(Boolean.FALSE, v0.S_2.b0);
                composer.updateRememberedValue(paywallHolder);
            }
            Y_2 showPaywall = (Y_2) paywallHolder;
            RootScreen screen = (RootScreen) currentScreen.getValue();
            boolean screenChanged = composer.changed(currentScreen);
            Object observer = composer.rememberedValue();
            if (screenChanged || observer == empty) {
                observer = new PaywallObserver(currentScreen, showPaywall, null);
                composer.updateRememberedValue(observer);
            }
            // Keyed on the current screen, so the observer runs again on each screen change.
            v0.p_2.f((Function2) observer, screen, composer);
            RootScreen p = (RootScreen) currentScreen.getValue();
            // A null screen renders nothing.
            if (p == null) {
                composer.startReplaceGroup(-1926374169);
                composer.endReplaceGroup();
            } else {
                // Screens are matched by their declaration order
                switch (p.ordinal()) {
                    case 0: {
                        composer.startReplaceGroup(-1926280983);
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
                        boolean cancelable = composer.changedInstance(appState);
                        Object primaryHolder = composer.rememberedValue();
                        if (cancelable || primaryHolder == empty) {
                            primaryHolder = new PaywallActionCallback(appState, 0);
                            composer.updateRememberedValue(primaryHolder);
                        }
                        Function0 onPrimary = (Function0) primaryHolder;
                        boolean cancelable2 = composer.changedInstance(appState);
                        Object secondaryHolder = composer.rememberedValue();
                        if (cancelable2 || secondaryHolder == empty) {
                            secondaryHolder = new PaywallActionCallback(appState, 1);
                            composer.updateRememberedValue(secondaryHolder);
                        }
                        WelcomeScreens.WelcomeScreen(onPrimary, (Function0) secondaryHolder, null, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    }
                    case 2: {
                        composer.startReplaceGroup(-1925569812);
                        boolean cancelable3 = composer.changedInstance(appState);
                        Object trialHolder = composer.rememberedValue();
                        if (cancelable3 || trialHolder == empty) {
                            trialHolder = new PaywallActionCallback(appState, 2);
                            composer.updateRememberedValue(trialHolder);
                        }
                        Function0 startTrial = (Function0) trialHolder;
                        boolean cancelable4 = composer.changedInstance(appState);
                        Object closeHolder = composer.rememberedValue();
                        if (cancelable4 || closeHolder == empty) {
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
                        // passes on only onboardingHost's bits.
                        MainScaffold(onboardingHost, !(Boolean) showPaywall.getValue(), composer, dirty & 0xe);
                        composer.endReplaceGroup();
                        break;
                    }
                    default: {
                        composer.startReplaceGroup(1323332593);
                        composer.endReplaceGroup();
                        // Any ordinal beyond 3 closes its group and then throws.
                        throw new P6.g_2();
                    }
                }
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenBinder(onboardingHost, appState, changed));
        }
    }
}
