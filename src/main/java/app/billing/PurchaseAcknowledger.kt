package app.billing

import android.text.TextUtils
import V.I0_2

internal class PurchaseAcknowledger(private val purchase: a4.j_2, private val manager: BillingManager) {
    suspend fun acknowledge() {
        val json = purchase.c
        // Falls back to purchaseToken when the JSON has no token field.
        val token = json.optString("token", json.optString("purchaseToken"))
        requireNotNull(token) { "Purchase token must be set" }
        val params = G6.e(5).apply {
            this.X = token
        }
        val billingClient = manager.billingClient
        val deferred = p7.p_2(true)
        deferred.Q(null)
        // The callback completes the deferred with the acknowledgement result
        val callback = I0_2(7).apply {
            X = deferred
        }
        billingClient.a(params, callback)
        val billingResult = deferred.z() as a4.e
        // Response code 0 is success. Any other code is logged with field c and not retried here.
        if (billingResult.a == 0) {
            val orderId = json.optString("orderId")
            // An empty orderId is logged as null.
            android.util.Log.d("BillingManager", "Purchase acknowledged: " + (if (!TextUtils.isEmpty(orderId)) orderId else null))
        } else {
            android.util.Log.e("BillingManager", "Failed to acknowledge purchase: " + billingResult.c)
        }
    }
}
