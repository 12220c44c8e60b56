/*
 * A suspend function that returns the store country code. Each invoke gets the billing manager for
 * context and returns its getBillingCountryCode result, which may be null; kind is never read.
 */
package app.components

import android.content.Context
import app.billing.BillingManager
import kotlin.coroutines.Continuation

/** R8 suspend-lambda group; kind 1 (the only one): the store's country code, for the more-apps list. */
class BillingCountryLookup(private val context: Context, completion: Continuation<String?>?, private val kind: Int) : suspend () -> String? {
    override suspend fun invoke(): String? = BillingManager.getInstance(context).getBillingCountryCode(2_000L)
}
