/*
 * Reads pointer events at the Initial pass and reports each one to updateTouchMode. The loop has
 * no exit of its own, so it runs until the enclosing coroutine stops.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.store

internal class StateObserver(
    private val updateTouchMode: (Boolean) -> Unit,
) {
    suspend fun run(scope: androidx.compose.ui.input.pointer.AwaitPointerEventScope) {
        while (true) {
            val event = scope.awaitPointerEvent(androidx.compose.ui.input.pointer.PointerEventPass.Initial)
            // updateTouchMode receives the negation of isPrecisePointer for each event read.
            updateTouchMode(!SelectionGestures.isPrecisePointer(event))
        }
    }
}
