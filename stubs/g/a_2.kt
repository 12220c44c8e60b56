// Stand-in for compose-foundation's private selection-gesture helpers (SelectionGestures.kt, obfuscated into the
// holder the code names g.a_2) that app.store's gesture code calls: c = awaitDown, B = isPrecisePointer, f = the
// mouse selection, g = the touch selection. Plain: the two selections end at once.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package g

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.util.fastAll

object a_2 {
    /** Waits for the first event in which every change is a press. */
    suspend fun c(scope: AwaitPointerEventScope): PointerEvent {
        var event: PointerEvent
        do {
            event = scope.awaitPointerEvent(PointerEventPass.Main)
        } while (!event.changes.fastAll { it.pressed && !it.previousPressed })
        return event
    }

    /** Whether the event comes from a mouse (a precise pointer). */
    fun B(event: PointerEvent): Boolean = event.changes.fastAll { it.type == PointerType.Mouse }

    internal suspend fun f(scope: AwaitPointerEventScope, observer: MouseSelectionObserver, counter: A2.k0_2, down: PointerEvent) {
    }

    internal suspend fun g(scope: AwaitPointerEventScope, observer: TextDragObserver, down: PointerEvent) {
    }
}
