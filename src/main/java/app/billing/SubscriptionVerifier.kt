/*
 * Re-checks entitlement by querying both subscription and one-time purchases, then updates
 * PremiumEntitlement from the result. A purchased one-time product takes precedence over a
 * subscription, and an unacknowledged match is acknowledged in the background. When neither query
 * finds a purchase, the status is set to inactive only if both queries succeeded; otherwise the
 * cached status is kept.
 */
package app.billing

import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class SubscriptionVerifier(private val manager: BillingManager, private val status: PremiumEntitlement) {
    /**
     * The Any? result is Log.d's return value for an active purchase, Unit when marked inactive,
     * and Log.w's return value when the check is inconclusive.
     */
    suspend fun verify(): Any? {
        val billingClient = manager.billingClient
        val subsQuery = QueryPurchasesParams.newBuilder().apply {
            setProductType("subs")
        }.build()
        // The two queries run one after the other, each suspending until the client answers.
        val subsResult = billingClient.queryPurchasesAsync(subsQuery)

        val inappQuery = QueryPurchasesParams.newBuilder().apply {
            setProductType("inapp")
        }.build()
        val inappResult = billingClient.queryPurchasesAsync(inappQuery)

        val subsPurchase = if (subsResult.billingResult.responseCode == 0) {
            // Only the first purchase in the purchased state (1) counts.
            subsResult.purchasesList.firstOrNull { it.purchaseState == 1 }
        } else {
            android.util.Log.e("BillingManager", "Daily verification SUBS query failed: " + subsResult.billingResult.debugMessage)
            null
        }

        val inappPurchase = if (inappResult.billingResult.responseCode == 0) {
            inappResult.purchasesList.firstOrNull { it.purchaseState == 1 }
        } else {
            android.util.Log.e("BillingManager", "Daily verification INAPP query failed: " + inappResult.billingResult.debugMessage)
            null
        }

        val activePurchase = inappPurchase ?: subsPurchase
        val isQueryConclusive = subsResult.billingResult.responseCode == 0 && inappResult.billingResult.responseCode == 0

        if (activePurchase != null) {
            val json = JSONObject(activePurchase.originalJson)
            // Only the first product id of the purchase is used as the sku.
            val sku = activePurchase.products.first()
            // A missing acknowledged field defaults to true, so only an explicit false triggers
            // acknowledgement. The launched job is not awaited, so the status is updated before
            // acknowledgement finishes.
            if (!json.optBoolean("acknowledged", true)) {
                kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                    PurchaseAcknowledger(activePurchase, manager).acknowledge()
                }
            }
            val expiry = manager.planExpiryLabel(sku, json.optLong("purchaseTime"))
            PremiumEntitlement.updateStatus(status, true, "active", expiry, sku, 8)
            return android.util.Log.d("BillingManager", "Daily verification: active purchase for $sku, expiry=$expiry")
        }

        return if (isQueryConclusive) {
            android.util.Log.d("BillingManager", "Verification: no active purchase found, marking as free")
            PremiumEntitlement.updateStatus(status, false, "inactive", null, null, 40)
            Unit
        } else {
            android.util.Log.w("BillingManager", "Verification inconclusive (query error), keeping cached status")
        }
    }
}
