package app.store

import kotlinx.coroutines.CoroutineScope
import v0.S0_2

internal class StatePersister(
    private val store: S0_2,
    private val dataStore: V.d_2,
) {
    suspend fun run(scope: CoroutineScope) {
        // The reader and the action both get the argument 1; the action also gets the caller's
        // scope.
        v0.p_2.T(StateValueReader(store, 1)).b(StatePersistAction(dataStore, 1, scope))
    }
}
