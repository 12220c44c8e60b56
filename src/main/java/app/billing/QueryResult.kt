/*
 * Carries a product query's outcome in one shape for both success and failure; summary formats all
 * four fields on one line.
 */
package app.billing

import com.android.billingclient.api.ProductDetails

/** The answer of a product query: the billing response code, its message, the plans found and the ids not found. */
open class QueryResult(val code: Int, val debugMessage: String, val products: List<ProductState>, val unfetched: List<String>) {
    fun summary(): String = "code=$code products=${products.size} unfetched=$unfetched msg=$debugMessage"

    /**
     * Success always reports code 0 and no unfetched ids; products without a price are dropped by
     * ProductState.of.
     */
    class Success(details: List<ProductDetails>) : QueryResult(0, "", details.mapNotNull { ProductState.of(it) }, emptyList())

    /**
     * Error keeps the message and code and carries no products.
     */
    class Error(message: String, code: Int) : QueryResult(code, message, emptyList(), emptyList())
}
