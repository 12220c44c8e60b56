package app.store

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset

internal class StatePersister(
    private val store: OffsetState,
    private val dataStore: PositionAnimatable,
) {
    suspend fun run(scope: CoroutineScope) {
        // The reader and the action both get the argument 1; the action also gets the caller's
        // scope.
        snapshotFlow(StateValueReader(store, 1)).collect(StatePersistAction(dataStore, 1, scope))
    }
}
