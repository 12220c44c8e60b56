/*
 * Suspendable block that waits one second and then asks the view model to refresh everything; it
 * can be launched directly as a coroutine lambda.
 */
package app.paywall

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRefresh(private val viewModel: SubscriptionViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(1000L)
        viewModel.refreshAll()
    }
}
