package app.billing

import android.text.TextUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred
import org.json.JSONObject

internal class PurchaseAcknowledger(private val purchase: Purchase, private val manager: BillingManager) {
    suspend fun acknowledge() {
        val json = JSONObject(purchase.originalJson)
        // Falls back to purchaseToken when the JSON has no token field.
        val token = json.optString("token", json.optString("purchaseToken"))
        requireNotNull(token) { "Purchase token must be set" }
        val params = AcknowledgePurchaseParams.newBuilder().apply {
            this.setPurchaseToken(token)
        }.build()
        val billingClient = manager.billingClient
        val deferred = CompletableDeferred<BillingResult>()
        // The callback completes the deferred with the acknowledgement result
        val callback = AcknowledgePurchaseResponseListener {
            deferred.complete(it)
        }
        billingClient.acknowledgePurchase(params, callback)
        val billingResult = deferred.await()
        // Response code 0 is success. Any other code is logged with its debug message and not retried here.
        if (billingResult.responseCode == 0) {
            val orderId = json.optString("orderId")
            // An empty orderId is logged as null.
            android.util.Log.d("BillingManager", "Purchase acknowledged: " + (if (!TextUtils.isEmpty(orderId)) orderId else null))
        } else {
            android.util.Log.e("BillingManager", "Failed to acknowledge purchase: " + billingResult.debugMessage)
        }
    }
}

/** Acknowledges [purchase] with Google Play (BillingManager.handlePurchases calls this for each new purchase). */
internal suspend fun acknowledge(purchase: Purchase, manager: BillingManager) = PurchaseAcknowledger(purchase, manager).acknowledge()
