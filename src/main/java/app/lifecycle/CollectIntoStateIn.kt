/*
 * Feeds a flow's values into a produceState scope, optionally from another coroutine context. Both
 * branches end in collectIntoState, so the collection and its suspension until the flow ends or is
 * cancelled are the same. Only the context the writes run in differs.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Collects in place unless a specific context was requested.
internal suspend fun <T> collectIntoStateIn(
    context: CoroutineContext,
    stateFlow: Flow<T>,
    stateScope: ProduceStateScope<T>,
) {
    // An empty context adds nothing, so the extra withContext switch is skipped.
    if (context == EmptyCoroutineContext) {
        collectIntoState(stateFlow, stateScope)
    } else {
        // Values are then written to stateScope from within the given context.
        withContext(context) {
            collectIntoState(
                stateFlow,
                stateScope,
            )
        }
    }
}
