/*
 * Keeps the gate state in a StateFlow that starts at Loading. refreshGate resets the state to
 * Loading and launches the check routine in viewModelScope. That routine either writes Active or
 * Free itself or calls resolvePlayEntitlement, which maps the Play result to Active, Paywall or
 * Error. Billing and stored state come lazily from the App instance.
 */
package subscription

import app.analytics.AnalyticsHolder
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.billing.FreePlanManager
import app.billing.EntitlementResult
import app.billing.PremiumEntitlement
import com.lordavio.gamescreenrecorderpro.App
import com.lordavio.gamescreenrecorderpro.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

private const val TAG = "SubscriptionGateVM"

/**
 * ViewModel that decides which state the gate shows: loading, active subscription, free plan, paywall (no subscription), or error.
 */
class SubscriptionGateViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Throws ClassCastException at construction if the application passed in is not an App.
     */
    private val app = application as App

    // Billing client for the Google Play path.
    internal val billingClient: BillingManager by lazy { app.billingManager }

    internal val preferences: PremiumEntitlement by lazy { app.premiumEntitlement }

    internal val freePlanStore: FreePlanManager by lazy { app.freePlanManager }

    /**
     * Internal so the check routine in this module can assign states; outside the module only the
     * read-only uiState is visible.
     */
    internal val _uiState = MutableStateFlow<GateState>(GateState.Loading)
    // Exposed as immutable StateFlow for observers.
    val uiState: StateFlow<GateState> = _uiState.asStateFlow()

    /**
     * Re-runs the gate decision.
     */
    fun refreshGate() {
        // Gate state transitions to Loading while the checks run.
        _uiState.value = GateState.Loading

        // Each call starts an independent coroutine whose job is not kept, so this code neither
        // cancels nor merges earlier checks; viewModelScope cancels them when the ViewModel is
        // cleared.
        viewModelScope.launch {
            SubscriptionGateCheckContinuation(this@SubscriptionGateViewModel)
        }
    }

    /**
     * Asks Google Play for the current entitlement and moves the gate to Active,
     * Paywall or Error accordingly.
     */
    internal suspend fun resolvePlayEntitlement() {
        when (val result = billingClient.checkPlayEntitlement()) {
            is EntitlementResult.Active -> {
                Log.d(TAG, "Google Play confirms an active purchase (${result.productId})")
                // The subscription_status property is set to active here and to free in the check
                // routine, while the paywall path sets none.
                AnalyticsHolder.firebaseAnalytics?.setUserProperty("subscription_status", "active")
                _uiState.value = GateState.Active
            }
            EntitlementResult.None -> {
                Log.d(TAG, "No active Google Play subscription or trial - showing paywall")
                _uiState.value = GateState.Paywall
            }
            EntitlementResult.Inconclusive -> {
                Log.w(TAG, "Google Play unreachable - offering retry rather than paywalling")
                AnalyticsHolder.firebaseAnalytics?.logEvent("play_entitlement_inconclusive", Bundle())
                // An unreachable Play becomes Error with a retry message rather than Paywall, so
                // an unknown result never shows the purchase screen.
                _uiState.value = GateState.Error(
                    message = app.getString(R.string.play_store_unavailable_message)
                )
            }
        }
    }
}
