/*
 * Backs the paywall. On creation it gets the entitlement and billing singletons for the
 * application, starts the billing connection and loads products. Three mutable flows for plans,
 * purchases and access start at their Initial states and are also exposed as read-only StateFlows.
 * Loading runs as LoadProductsAction through refreshAll. Restoring goes through RefreshAction kind
 * 0, and purchasing through ComposeActionFunction kind 4.
 */
package app.paywall;

import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.lordavio.gamescreenrecorderpro.compose.Co;

import app.billing.PremiumEntitlement;
import app.billing.BillingManager;
import app.billing.ProductState;
import app.components.ComposeActionFunction;

public final class SubscriptionViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Store product ids, grouped by plan type: the two subscription plans and the one-off lifetime
     * plan.
     */
    public static final List<String> monthlyAndYearlyPlanIds = CollectionsKt.listOf(new String[]{"gamerecorder_monthly_plan", "gamerecorder_yearly_plan"});
    public static final List<String> lifetimePlanIds = CollectionsKt.listOf("gamerecorder_lifetime_plan");
    public final PremiumEntitlement entitlements;
    public final BillingManager billingManager;
    /**
     * Each mutable flow is paired with an asStateFlow view over it; writers use the mutable field
     * and observers the read-only one.
     */
    public final MutableStateFlow plansState;
    public final StateFlow plans;
    public final MutableStateFlow purchasesState;
    public final StateFlow purchases;
    public final MutableStateFlow accessState;
    public final StateFlow access;

    public SubscriptionViewModel(Application application) {
        super(application);
        this.entitlements = PremiumEntitlement.Companion.getInstance(application);
        BillingManager billingManager = BillingManager.Companion.getInstance(application);
        this.billingManager = billingManager;
        MutableStateFlow plansFlow = StateFlowKt.MutableStateFlow(PlansInitial.INSTANCE);
        this.plansState = plansFlow;
        this.plans = FlowKt.asStateFlow(plansFlow);
        MutableStateFlow purchasesFlow = StateFlowKt.MutableStateFlow(PurchasesInitial.INSTANCE);
        this.purchasesState = purchasesFlow;
        this.purchases = FlowKt.asStateFlow(purchasesFlow);
        MutableStateFlow accessFlow = StateFlowKt.MutableStateFlow(AccessInitial.INSTANCE);
        this.accessState = accessFlow;
        this.access = FlowKt.asStateFlow(accessFlow);
        // The three flows are assigned before refreshAll runs, so the load it launches finds them
        // set.
        billingManager.startBillingConnection();
        refreshAll();
    }

    @Override
    public final void onCleared() {
    }

    public final void refreshAll() {
        // Each call launches a new load with no deduplication, so two quick calls run two loads.
        Co.launch(ViewModelKt.getViewModelScope(this), null, new LoadProductsAction(this, null), 3);
    }

    /** The paywall's retry after a load error. */
    public final void loadProducts() {
        refreshAll();
    }

    /** Starts the store's purchase flow for plan (ComposeActionFunction kind 4; kind 5 shows its answer). */
    public final void launchPurchase(Activity activity, ProductState plan) {
        new ComposeActionFunction(this, 4, activity).invoke(plan);
    }

    public final void restorePurchases() {
        // Builds a kind-0 RefreshAction and runs it at once, which launches RestorePurchasesAction
        // in viewModelScope.
        new RefreshAction(this, 0).invoke();
    }
}
