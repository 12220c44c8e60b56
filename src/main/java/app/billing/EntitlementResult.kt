/*
 * Keeps a definite "no purchase" (None) apart from "no answer" (Inconclusive), so a failed query
 * is not read as a lost entitlement.
 */
package app.billing

/** What Google Play says about this device's premium access (BillingManager.checkPlayEntitlement). */
sealed class EntitlementResult {
    /**
     * Active carries the id of the owned product.
     */
    data class Active(val productId: String, val lifetime: Boolean) : EntitlementResult()

    /** Both queries answered and no purchase is owned. */
    object None : EntitlementResult()

    /** The store could not be asked (not ready, or a query failed). */
    object Inconclusive : EntitlementResult()
}
