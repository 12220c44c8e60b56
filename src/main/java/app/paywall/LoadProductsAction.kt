/*
 * Loads the paywall plans into the view model's plansState. It first sets the loading state and
 * waits up to 15 seconds for the billing client. It then queries the subscription and one-time
 * products and publishes either an error state or a success state with the merged products and the
 * current premium flag. Each run writes plansState in that order, so the UI always sees loading
 * before the result.
 */
package app.paywall

import android.util.Log
import app.analytics.AnalyticsHolder
import com.lordavio.gamescreenrecorderpro.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadProductsAction(private val viewModel: SubscriptionViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val billingManager = viewModel.billingManager
        val stateFlow = viewModel.plansState
        stateFlow.value = LoadingState

        Log.d(TAG, "Waiting for Google Play Billing connection...")
        // A timeout or a failed connection ends the run here with the load-error message, and no
        // product query is made.
        if (!billingManager.awaitClientReady(timeoutMs = 15_000L)) {
            Log.e(TAG, "Billing connection not established: ${billingManager.connectionState.value}")
            stateFlow.value = NoPlansErrorState(R.string.paywall_error_load)
            return
        }

        val subsGroup = billingManager.querySubscriptionDetails(SubscriptionViewModel.monthlyAndYearlyPlanIds)
        val inappGroup = billingManager.queryInAppProducts(SubscriptionViewModel.lifetimePlanIds)
        val alreadyPremium = viewModel.entitlements.isPremium()

        // Only an empty result from both queries counts as empty; if one group resolves nothing,
        // the run still reaches success.
        val merged = subsGroup.products + inappGroup.products

        if (merged.isEmpty()) {
            val summary = "subs=${subsGroup.summary()} inapp=${inappGroup.summary()}"
            Log.e(TAG, "No products resolved: $summary")
            // Reported to Crashlytics: without products the paywall stays in its error state.
            AnalyticsHolder.crashlytics?.recordException(
                Exception("Paywall resolved no products: $summary")
            )
            stateFlow.value = NoPlansErrorState(R.string.paywall_error_no_products)
            return
        }

        // ArrayList(merged) copies the products, so the published state holds a list of its own.
        stateFlow.value = SuccessState(ArrayList(merged), alreadyPremium)
    }

    private companion object {
        const val TAG = "SubscriptionViewModel"
    }
}
