package app.billing

import kotlinx.coroutines.launch

internal class SubscriptionVerifier(private val manager: BillingManager, private val status: PremiumEntitlement) {
    suspend fun verify(): Any? {
        val billingClient = manager.billingClient
        val subsQuery = H5.B_2(3).apply {
            b = "subs"
        }.b()
        val subsResult = b4.a_2.K(billingClient, subsQuery) as a4.l_2

        val inappQuery = H5.B_2(3).apply {
            b = "inapp"
        }.b()
        val inappResult = b4.a_2.K(billingClient, inappQuery) as a4.l_2

        val subsPurchase = if (subsResult.a.a == 0) {
            // Only the first purchase whose b() is 1 counts.
            subsResult.b.firstOrNull { it.b() == 1 }
        } else {
            android.util.Log.e("BillingManager", "Daily verification SUBS query failed: " + subsResult.a.c)
            null
        }

        val inappPurchase = if (inappResult.a.a == 0) {
            inappResult.b.firstOrNull { it.b() == 1 }
        } else {
            android.util.Log.e("BillingManager", "Daily verification INAPP query failed: " + inappResult.a.c)
            null
        }

        // An inapp purchase wins over a subscription when both exist.
        val activePurchase = inappPurchase ?: subsPurchase
        // Absence of a purchase is trusted only when both queries succeeded.
        val isQueryConclusive = subsResult.a.a == 0 && inappResult.a.a == 0

        if (activePurchase != null) {
            val json = activePurchase.c
            // first() throws if the purchase lists no products.
            val sku = activePurchase.a().first()
            // A missing acknowledged field counts as acknowledged.
            if (!json.optBoolean("acknowledged", true)) {
                // Not awaited, so the status update below proceeds whether or not acknowledgement
                // succeeds.
                kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                    PurchaseAcknowledger(activePurchase, manager).acknowledge()
                }
            }
            val expiry = BillingManager.planExpiryLabel(sku, json.optLong("purchaseTime"))
            PremiumEntitlement.updateStatus(status, true, "active", expiry, sku, 8)
            return android.util.Log.d("BillingManager", "Daily verification: active purchase for $sku, expiry=$expiry")
        }

        // On a query error the cached status is left unchanged rather than downgraded to free.
        return if (isQueryConclusive) {
            android.util.Log.d("BillingManager", "Verification: no active purchase found, marking as free")
            PremiumEntitlement.updateStatus(status, false, "inactive", null, null, 40)
            Unit
        } else {
            android.util.Log.w("BillingManager", "Verification inconclusive (query error), keeping cached status")
        }
    }
}
