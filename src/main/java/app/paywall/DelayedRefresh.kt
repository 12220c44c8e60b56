package app.paywall

import kotlinx.coroutines.delay

class DelayedRefresh(private val viewModel: SubscriptionViewModel) {

    /**
     * Waits one second, then refreshes all view model data.
     */
    suspend fun run() {
        delay(1000L)
        viewModel.refreshAll()
    }
}
