/*
 * Two suspend effects for SubscriptionScreen. Each reads a State when invoked and calls
 * onSubscriptionVerified for one outcome: PurchaseCompleted for purchases and PurchaseRestored for
 * restores.
 */
package app.paywall

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** SubscriptionScreen's effect on each new purchase state: a completed purchase lets the user through. */
class PurchaseEffect(
    private val viewModel: SubscriptionViewModel,
    private val onSubscriptionVerified: () -> Unit,
    private val purchasesState: State<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is read once per invocation, and any other state does nothing.
        if (purchasesState.value is PurchaseCompleted) {
            onSubscriptionVerified()
        }
    }
}

/** SubscriptionScreen's effect on each new restore state: a restored purchase lets the user through. */
class AccessEffect(
    private val onSubscriptionVerified: () -> Unit,
    private val access: State<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only PurchaseRestored lets the user through; other access values are ignored.
        if (access.value is PurchaseRestored) {
            onSubscriptionVerified()
        }
    }
}
