/*
 * Decides the gate state through ordered checks. A free-plan selection left over after the plan
 * was switched off is cleared first. A cached entitlement or an active free plan then grants
 * access at once, while a background check is launched in the receiver scope. Only when neither
 * applies is Google Play queried.
 */
package subscription

import app.analytics.AnalyticsHolder
import android.os.Bundle
import android.util.Log
import app.billing.FreePlanManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val TAG = "SubscriptionGateVM"

/**
 * Runs the gate check logic and updates UI state.
 */
internal suspend fun CoroutineScope.SubscriptionGateCheckContinuation(viewModel: SubscriptionGateViewModel) {
    with(viewModel) {
        // Revokes a stored free plan selection once the free plan is switched off.
        val freePlanPrefs = freePlanStore.prefs
        if (freePlanPrefs.getBoolean("free_plan_selected", false) && !FreePlanManager.isEnabled) {
            Log.d("FreePlanManager", "free_plan_enabled is off; revoking free plan selection")
            if (freePlanPrefs.getBoolean("free_plan_selected", false)) {
                freePlanPrefs.edit().putBoolean("free_plan_selected", false).apply()
                AnalyticsHolder.firebaseAnalytics?.logEvent("free_plan_revoked", Bundle())
                Log.d("FreePlanManager", "Free plan selection cleared")
            }
        }

        // Cached entitlement: grant access at once and verify with Google Play in the background.
        if (preferences.prefs.getBoolean("legacy_play_entitled", false) || preferences.isActiveCached) {
            Log.d(TAG, "Cached entitlement - immediate access, verifying in background")
            // Active is published before any verification, so the UI does not wait on Play; the
            // return skips the free-plan and Play steps.
            _uiState.value = GateState.Active
            launch { VerifyEntitlementContinuation(viewModel) } // verify with Google Play in background
            return
        }

        // Free plan: immediate full access, no payment/Play required.
        if (freePlanStore.isActive) {
            Log.d(TAG, "Free plan active - immediate access")
            AnalyticsHolder.firebaseAnalytics?.setUserProperty("subscription_status", "free")
            _uiState.value = GateState.Free
            // Re-checks with Google Play in the background.
            launch { ReverifyEntitlementContinuation(viewModel) }
            return
        }

        Log.d(TAG, "Checking subscription status with Google Play")
        // Reached only without a cached entitlement or an active free plan, and the gate stays
        // Loading until this sets a state.
        resolvePlayEntitlement()
    }
}
