package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

/**
 * Queries Play for existing subs and one-time purchases and forwards them
 * to [BillingManager.handlePurchases].
 *
 * If any purchase is in PURCHASED state (preferring the lifetime plan),
 * premium is granted with that purchase's product ID. When both queries
 * succeed but report no active purchase, a cached grant is revoked.
 */
internal class StartupPurchaseSync(private val billingManager: BillingManager) {

    suspend fun run() {
        val client = billingManager.billingClient
        val subsParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // SUBS is queried before INAPP, so subscription purchases come first in the merged list.
        val subsResult = client.queryPurchasesAsync(subsParams)
        val subsOk = subsResult.billingResult.responseCode == BillingResponseCode.OK
        if (!subsOk) android.util.Log.e("BillingManager", "Failed to query SUBS purchases: ${subsResult.billingResult.debugMessage}")

        val inappParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val inappResult = client.queryPurchasesAsync(inappParams)
        val inappOk = inappResult.billingResult.responseCode == BillingResponseCode.OK
        if (!inappOk) android.util.Log.e("BillingManager", "Failed to query INAPP purchases: ${inappResult.billingResult.debugMessage}")

        // A failed query contributes nothing, but the other type's purchases are still handled.
        val merged = (if (subsOk) subsResult.purchasesList else emptyList()) +
                (if (inappOk) inappResult.purchasesList else emptyList())
        // All purchase states are forwarded here; only the entitlement step below filters to
        // PURCHASED.
        billingManager.handlePurchases(merged)

        // Reconcile cached entitlement with Play: grant premium if any purchase
        // is active; revoke it only when both queries succeeded, no PURCHASED
        // purchase was found and the cached entitlement is still active.
        val entitlement = PremiumEntitlement.getInstance(billingManager.context)
        val activePurchase = merged.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .let { purchases ->
                purchases.maxByOrNull { if (it.products.first() == "gamerecorder_lifetime_plan") 1 else 0 }
            }
        if (activePurchase != null) {
            val productId = activePurchase.products.first()
            val expiry = billingManager.planExpiryLabel(productId, activePurchase.purchaseTime)
            // This is rewritten on every startup even when already active, which refreshes the
            // expiry and product ID.
            entitlement.updateEntitlement(true, "active", expiry, productId)
            android.util.Log.d("BillingManager", "Startup sync: active purchase $productId, premium granted")
        } else if (subsOk && inappOk && entitlement.isPremium()) {
            entitlement.updateEntitlement(false, "inactive", null, null)
            android.util.Log.w("BillingManager", "Startup sync: no active purchase on Play, premium revoked")
        }
    }
}
