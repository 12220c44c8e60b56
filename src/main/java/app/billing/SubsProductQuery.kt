/*
 * Runs a subscription product-details request through BillingManager's retry helper and converts
 * the result into a QueryResult. With an OK code and a non-null details result, each product is
 * priced from the first pricing phase of the offer that ProductState.subscriptionOffer picks,
 * products without such a price are dropped, and the list is also published to the manager's
 * subscriptionProducts before returning. Failures are logged, recorded to Crashlytics when
 * present, and return empty lists while leaving subscriptionProducts unchanged.
 */
package app.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.QueryProductDetailsParams

internal class SubsProductQuery(billingManager: BillingManager, request: QueryProductDetailsParams) {

    private val billingManager = billingManager
    private val request = request

    suspend fun query(): QueryResult {
        val (billingResult, productDetailsResult, tries) = billingManager.retryWithBackoff(request)
        val debugMessage = billingResult?.debugMessage ?: ""
        val code = billingResult?.responseCode ?: -1
        if (code == BillingResponseCode.OK && productDetailsResult != null) {
            val items = productDetailsResult.productDetailsList.mapNotNull { pd ->
                val base = ProductState(pd.productId, pd.name, pd.description, "", pd, false)
                val price = base.subscriptionOffer()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { it.formattedPrice }
                if (price != null) ProductState(pd.productId, pd.name, pd.description, price, pd, false)
                else null
            }
            val unfetched = billingManager.describeProductStatuses(productDetailsResult)
            if (unfetched.isNotEmpty()) {
                android.util.Log.w("BillingManager", "SUBS unfetched: ${unfetched.joinToString()}")
            }
            billingManager.subscriptionProducts.value = items
            android.util.Log.d("BillingManager", "Queried ${items.size} subscription products")
            return QueryResult(code, debugMessage, items, unfetched)
        } else {
            android.util.Log.e("BillingManager", "Failed to query SUBS products: $debugMessage (Code: $code)")
            val e = Exception("SUBS queryProductDetails failed: code=$code $debugMessage (tries=$tries)")
            app.analytics.AnalyticsHolder.crashlytics?.recordException(e)
            return QueryResult(code, debugMessage, emptyList(), emptyList())
        }
    }
}
