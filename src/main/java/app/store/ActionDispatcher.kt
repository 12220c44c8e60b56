package app.store

internal class ActionDispatcher(
    private val dispatchReady: (Boolean) -> Unit,
) {
    suspend fun run(scope: Y0.E_2) {
        // StateObserver runs in the block's receiver scope and never finishes on its own.
        scope.E0 { StateObserver(dispatchReady).run(this) }
    }
}
