/*
 * Turns a Play Billing ProductDetails into the fields the paywall shows. For INAPP products the
 * price comes from the one-time offer; for every other type it comes from the first pricing phase
 * of the first subscription offer. periodDays converts a single-unit ISO-8601 billing period into
 * an approximate number of days.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

/** One plan offered on the paywall: a subscription or the one-time (lifetime) product, with its shown price. */
data class ProductState(
    @JvmField val productId: String,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val price: String,
    @JvmField val details: ProductDetails,
    @JvmField val isOneTime: Boolean,
    @JvmField val purchased: Boolean = false,
) {
    /**
     * title copies name at construction; copy calls the constructor again, so a copy with a new
     * name gets a matching title.
     */
    @JvmField
    val title: String = name

    /** The subscription offer the purchase uses: the product's first offer, or null for a one-time product. */
    fun subscriptionOffer(): ProductDetails.SubscriptionOfferDetails? = details.subscriptionOfferDetails?.firstOrNull()

    companion object {
        /** A product of a query; null when it has no price to show (no offer, or an offer without phases). */
        fun of(pd: ProductDetails): ProductState? {
            // Anything that is not INAPP, such as SUBS, is treated as a subscription.
            val oneTime = pd.productType == BillingClient.ProductType.INAPP
            // Built first with an empty price, so subscriptionOffer can be reused to find the
            // price; copy then fills it in.
            val base = ProductState(pd.productId, pd.name, pd.description, "", pd, oneTime)
            val price = if (oneTime) pd.oneTimePurchaseOfferDetails?.formattedPrice
            else base.subscriptionOffer()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
            // A null result makes QueryResult.Success's mapNotNull drop the product.
            return if (price != null) base.copy(price = price) else null
        }

        /** Length in days of an ISO-8601 billing period (P3D, P2W, P1M = 30 days, P1Y = 365 days); null if unreadable. */
        @JvmStatic
        fun periodDays(period: String): Int? {
            // matchEntire requires the whole string to be one count and one unit, so compound
            // periods such as P1Y2M, and lowercase units, return null.
            val match = Regex("P(\\d+)([DWMY])").matchEntire(period) ?: return null
            val count = match.groupValues[1].toInt()
            // Example: P2W gives 2 × 7 = 14, P1M gives 30 and P1Y gives 365; months and years are
            // approximations.
            return when (match.groupValues[2]) {
                "D" -> count
                "W" -> count * 7
                "M" -> count * 30
                else -> count * 365
            }
        }
    }
}
