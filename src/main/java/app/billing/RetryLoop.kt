/*
 * Suspends until the billing client is ready, polling every 100 ms and restarting the connection
 * each time a scheduled retry time passes. It only ever returns true.
 */
package app.billing

import kotlinx.coroutines.delay

internal class RetryLoop(private val manager: BillingManager) {
    // Polls until the billing client is ready, restarting the connection on a back-off schedule
    suspend fun run(): Boolean {
        val delays = BillingManager.retryDelaysMs
        var attempt = 0
        var nextRetryTime = System.currentTimeMillis() + delays[0]

        while (true) {
            if (manager.billingClient.isReady()) {
                return true
            }

            delay(100L)

            if (System.currentTimeMillis() >= nextRetryTime) {
                if (manager.connectionState.value != ConnectionState.CONNECTING) {
                    manager.startBillingConnection()
                    attempt++
                    val nextIndex = minOf(attempt, delays.lastIndex)
                    // With three delays, attempt 5 clamps to index 2, so every later restart waits
                    // the last delay.
                    nextRetryTime = System.currentTimeMillis() + delays[nextIndex]
                }
            }
        }
    }
}
