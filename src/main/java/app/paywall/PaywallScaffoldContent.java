/*
 * The Scaffold content lambda for the paywall. It keeps ten values that SubscriptionScreen
 * captured, and when Compose invokes it with the scaffold padding, it forwards them together with
 * that padding to PaywallScreenContent.
 */
package app.paywall;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.billing.FreePlanManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The paywall Scaffold's content: PaywallScreenContent with the arguments SubscriptionScreen captured. */
public final class PaywallScaffoldContent implements Function3 {
    /**
     * All fields are final, so a change to any captured plain value needs a new instance.
     */
    private final boolean showBackButton;
    private final Function0 onBack;
    private final boolean freePlanVisible;
    private final FreePlanManager freePlanManager;
    private final Function0 onDismissed;
    private final SubscriptionViewModel viewModel;
    private final Context context;
    /**
     * The three State fields are holders, not values; PaywallScreenContent reads them, so updates
     * reach it without a new lambda.
     */
    private final State plansState;
    private final State purchasesState;
    private final State access;

    public PaywallScaffoldContent(boolean showBackButton, Function0 onBack, boolean freePlanVisible, FreePlanManager freePlanManager, Function0 onDismissed, SubscriptionViewModel viewModel, Context context, State plansState, State purchasesState, State access) {
        this.showBackButton = showBackButton;
        this.onBack = onBack;
        this.freePlanVisible = freePlanVisible;
        this.freePlanManager = freePlanManager;
        this.onDismissed = onDismissed;
        this.viewModel = viewModel;
        this.context = context;
        this.plansState = plansState;
        this.purchasesState = purchasesState;
        this.access = access;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Every invocation composes PaywallScreenContent, passing 0 for both changed masks
        // whatever changedArg holds.
        PaywallScreenContentKt.PaywallScreenContent((PaddingValues) padding, showBackButton, onBack, freePlanVisible, freePlanManager, onDismissed, viewModel, context, plansState, purchasesState, access, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
