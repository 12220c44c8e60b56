package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

// Pushes every emitted value into the producing scope.
internal suspend fun <T> collectIntoState(stateFlow: Flow<T>, stateScope: ProduceStateScope<T>) {
    // Suspends until the flow completes or the caller is cancelled.
    stateFlow.collect { value ->
        stateScope.value = value
    }
}
