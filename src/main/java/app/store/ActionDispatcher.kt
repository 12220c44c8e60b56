/*
 * Runs a StateObserver inside the pointer scope's event-await block and hands it updateTouchMode.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.store

internal class ActionDispatcher(
    private val updateTouchMode: (Boolean) -> Unit,
) {
    suspend fun run(scope: androidx.compose.ui.input.pointer.PointerInputScope) {
        scope.awaitPointerEventScope { StateObserver(updateTouchMode).run(this) }
    }
}
