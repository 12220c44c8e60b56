/*
 * Runs one product-details request through BillingManager's retry helper and maps the outcome to a
 * QueryResult for one-time products. With an OK code and a non-null details result, each product
 * having one-time offer details becomes a ProductState with that offer's formatted price, and the
 * manager's unfetched-product descriptions are logged and returned alongside. Otherwise it logs,
 * records an exception to Crashlytics when available, and returns empty lists with the code and
 * message.
 */
package app.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.QueryProductDetailsParams

internal class InAppProductQuery(billingManager: BillingManager, request: QueryProductDetailsParams) {

    private val billingManager = billingManager
    private val request = request

    suspend fun query(): QueryResult {
        val (billingResult, productDetailsResult, tries) = billingManager.retryWithBackoff(request)
        val debugMessage = billingResult?.debugMessage ?: ""
        // A missing BillingResult yields -1, which never equals OK, so it takes the failure
        // branch.
        val code = billingResult?.responseCode ?: -1
        if (code == BillingResponseCode.OK && productDetailsResult != null) {
            val items = productDetailsResult.productDetailsList.mapNotNull { pd ->
                pd.oneTimePurchaseOfferDetails?.let { opd ->
                    ProductState(pd.productId, pd.name, pd.description, opd.formattedPrice, pd, true)
                }
            }
            val unfetched = billingManager.describeProductStatuses(productDetailsResult)
            if (unfetched.isNotEmpty()) {
                android.util.Log.w("BillingManager", "INAPP unfetched: ${unfetched.joinToString()}")
            }
            android.util.Log.d("BillingManager", "Queried ${items.size} in-app products")
            return QueryResult(code, debugMessage, items, unfetched)
        } else {
            android.util.Log.e("BillingManager", "Failed to query INAPP products: $debugMessage (Code: $code)")
            val e = Exception("INAPP queryProductDetails failed: code=$code $debugMessage (tries=$tries)")
            app.analytics.AnalyticsHolder.crashlytics?.recordException(e)
            return QueryResult(code, debugMessage, emptyList(), emptyList())
        }
    }
}
