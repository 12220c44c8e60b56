package app.store

import j0.e0_2
import kotlinx.coroutines.coroutineScope

internal class WorkRunner(
    private val store: e0_2,
) {
    suspend fun run(scope: Y0.E_2) {
        // run returns only after the body and any children launched in this scope finish.
        coroutineScope {
            WorkBody(scope, store)()
        }
    }
}
