// Stand-in for compose-foundation's private selection-gesture helpers (SelectionGestures.kt) that app.store's
// gesture code calls: awaitDown, isPrecisePointer, mouseSelection and touchSelection. Plain: the two selections end
// at once.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.store

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.util.fastAll

object SelectionGestures {
    /** Waits for the first event in which every change is a press. */
    suspend fun awaitDown(scope: AwaitPointerEventScope): PointerEvent {
        var event: PointerEvent
        do {
            event = scope.awaitPointerEvent(PointerEventPass.Main)
        } while (!event.changes.fastAll { it.pressed && !it.previousPressed })
        return event
    }

    /** Whether the event comes from a mouse (a precise pointer). */
    fun isPrecisePointer(event: PointerEvent): Boolean = event.changes.fastAll { it.type == PointerType.Mouse }

    /**
     * Neither reads events nor calls its observer, where compose-foundation's versions follow the
     * pointer until release and report the selection to the observer.
     */
    internal suspend fun mouseSelection(scope: AwaitPointerEventScope, observer: MouseSelectionObserver, counter: ClicksCounter, down: PointerEvent) {
    }

    internal suspend fun touchSelection(scope: AwaitPointerEventScope, observer: TextDragObserver, down: PointerEvent) {
    }
}
