package app.paywall;

import K5.B0_2;

import android.app.Application;

import androidx.lifecycle.d0_2;

import java.util.List;

import s7.U_2;

import app.billing.BillingConnector;
import app.billing.BillingManager;

/**
 * Holds three states (plans, purchases, access), each starting at its Initial value. plans,
 * purchases and access wrap the matching mutable state fields.
 */
public final class SubscriptionViewModel extends androidx.lifecycle.a_2 {
    /**
     * Product ids for the recurring plans. The lifetime plan id is kept in a separate list.
     */
    public static final List monthlyAndYearlyPlanIds = B0_2.Q(new String[]{"gamerecorder_monthly_plan", "gamerecorder_yearly_plan"});
    public static final List lifetimePlanIds = B0_2.P("gamerecorder_lifetime_plan");
    public final BillingConnector billingClient;
    public final BillingManager repository;
    public final U_2 plansState;
    public final s7.E_2 plans;
    public final U_2 purchasesState;
    public final s7.E_2 purchases;
    public final U_2 accessState;
    public final s7.E_2 access;

    public SubscriptionViewModel(Application application) {
        super(application);
        this.billingClient = BillingConnector.Companion.getInstance(application);
        BillingManager billingManager = BillingManager.Companion.getInstance(application);
        this.repository = billingManager;
        U_2 plansFlow = s7.J_2.b(PlansInitial.INSTANCE);
        this.plansState = plansFlow;
        this.plans = new s7.E_2(plansFlow);
        U_2 purchasesFlow = s7.J_2.b(PurchasesInitial.INSTANCE);
        this.purchasesState = purchasesFlow;
        this.purchases = new s7.E_2(purchasesFlow);
        U_2 accessFlow = s7.J_2.b(AccessInitial.INSTANCE);
        this.accessState = accessFlow;
        this.access = new s7.E_2(accessFlow);
        // The billing connection is started before the first load is requested.
        billingManager.startBillingConnection();
        // Constructing the view model always triggers a full load.
        refreshAll();
    }

    @Override
    public final void d() {
    }

    public final void refreshAll() {
        // Each call starts a new LoadProductsAction. Nothing here cancels or skips an earlier one.
        p7.z_2.q(d0_2.d(this), null, new LoadProductsAction(this, null), 3);
    }
}
