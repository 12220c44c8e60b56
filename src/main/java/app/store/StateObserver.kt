@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.store

internal class StateObserver(
    private val render: (Boolean) -> Unit,
) {
    suspend fun run(scope: androidx.compose.ui.input.pointer.AwaitPointerEventScope) {
        // The loop never exits on its own; only cancellation or an exception ends it.
        while (true) {
            val state = scope.awaitPointerEvent(androidx.compose.ui.input.pointer.PointerEventPass.Initial)
            // render receives the negation of isPrecisePointer for each state read.
            render(!SelectionGestures.isPrecisePointer(state))
        }
    }
}
