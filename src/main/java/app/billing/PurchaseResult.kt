/*
 * Models every outcome of a purchase flow as one sealed type, so a when over it covers success,
 * cancel, pending and error without an else.
 */
package app.billing

import com.android.billingclient.api.Purchase

/** What a purchase flow answered, as BillingManager.onPurchasesUpdated hands it to the purchase callback. */
sealed class PurchaseResult

data class PurchaseSuccess(val purchase: Purchase) : PurchaseResult()

object PurchaseCancelled : PurchaseResult()

object PurchasePending : PurchaseResult()

/**
 * code carries the billing response code alongside its message.
 */
data class BillingError(val message: String, val code: Int) : PurchaseResult()
