package app.paywall

import android.os.Bundle
import android.util.Log
import app.lifecycle.AnalyticsHolder
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class RestorePurchasesAction(private val viewModel: SubscriptionViewModel) {

    suspend fun run() {
        val repository = viewModel.repository
        val billingClient = viewModel.billingClient
        val stateFlow = viewModel.accessState
        // Restoring is shown while verification runs.
        stateFlow.value = Restoring
        try {
            repository.verifyDailySubscription(billingClient)
            if (!billingClient.isPremium()) {
                Log.d(TAG, "No active purchases found to restore")
                stateFlow.value = NoPurchasesFound
            } else {
                // If no product id is stored, "unknown" is logged and sent instead.
                val productId = billingClient.prefs.getString("product_id", null) ?: "unknown"
                Log.d(TAG, "Restore found active purchase: $productId")
                AnalyticsHolder.analytics?.logEvent(
                    "purchase_restored",
                    Bundle().apply { putString("product_id", productId) }
                )
                AnalyticsHolder.analytics?.setUserProperty("subscription_status", "active")
                stateFlow.value = PremiumEntitlement
                // PremiumEntitlement stays visible for one second before the refresh.
                delay(1_000L)
                viewModel.refreshAll()
            }
            // Both outcomes stay on screen for three seconds before returning to idle.
            delay(3_000L)
            stateFlow.value = IdleState
        } catch (e: Exception) {
            Log.e(TAG, "Error restoring purchases", e)
            // Cancellation is not reported to Crashlytics, but the error state is still set.
            if (e !is CancellationException) {
                AnalyticsHolder.crashlytics?.recordException(e)
            }
            stateFlow.value = GenericErrorState()
            delay(3_000L)
            stateFlow.value = IdleState
        }
    }

    private companion object {
        const val TAG = "SubscriptionViewModel"
    }
}
