/*
 * Calls awaitClientReady with 4000L only when run receives -1; other values do nothing.
 */
package app.billing

internal class DelayedRetry(billingManager: BillingManager) {

    private val billingManager = billingManager

    suspend fun run(initialDelayScheduled: Int) {
        if (initialDelayScheduled == -1) {
            billingManager.awaitClientReady(4000L)
        }
    }
}
