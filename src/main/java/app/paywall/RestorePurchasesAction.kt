/*
 * Restores purchases and reports progress through the view model's accessState. The state goes to
 * Restoring, then to FailedState or PurchaseRestored, and finally back to IdleState. On success it
 * logs an analytics event, sets the subscription user property to active and refreshes the view
 * model after one second. An exception sets a generic error state instead.
 */
package app.paywall

import android.os.Bundle
import android.util.Log
import app.analytics.AnalyticsHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class RestorePurchasesAction(private val viewModel: SubscriptionViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val billingManager = viewModel.billingManager
        val entitlement = viewModel.entitlements
        val stateFlow = viewModel.accessState
        stateFlow.value = Restoring
        try {
            // The premium check below reads the entitlement after this verification has run.
            billingManager.verifyDailySubscription(entitlement)
            if (!entitlement.isPremium()) {
                Log.d(TAG, "No active purchases found to restore")
                stateFlow.value = FailedState
            } else {
                // When no product id is stored, "unknown" is logged and sent with the analytics
                // event.
                val productId = entitlement.prefs.getString("product_id", null) ?: "unknown"
                Log.d(TAG, "Restore found active purchase: $productId")
                AnalyticsHolder.firebaseAnalytics?.logEvent(
                    "purchase_restored",
                    Bundle().apply { putString("product_id", productId) }
                )
                AnalyticsHolder.firebaseAnalytics?.setUserProperty("subscription_status", "active")
                stateFlow.value = PurchaseRestored
                // PurchaseRestored stays visible for one second before the refresh.
                delay(1_000L)
                viewModel.refreshAll()
            }
            // Both the failed and restored paths reach this line, so either result stays visible
            // for three seconds before the state goes back to idle.
            delay(3_000L)
            stateFlow.value = IdleState
        } catch (e: Exception) {
            Log.e(TAG, "Error restoring purchases", e)
            // A cancellation is still logged and shown as an error, but it is not sent to
            // Crashlytics.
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
