/*
 * Connects a lifecycle to a produce-state scope: whenever the lifecycle is at least
 * minActiveState, collectIntoStateIn runs with the given context, flow and scope.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

// Restarts the collection each time the lifecycle reaches the given state.
suspend fun <T> repeatOnLifecycleLauncher(
    stateScope: ProduceStateScope<T>,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext,
    stateFlow: Flow<T>,
) {
    // repeatOnLifecycle cancels the block when the lifecycle falls below minActiveState and
    // returns only once the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(minActiveState) {
        collectIntoStateIn(context, stateFlow, stateScope)
    }
}
