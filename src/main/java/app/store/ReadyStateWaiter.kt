@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.store

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerEvent

internal class ReadyStateWaiter(
    private val mouseSelectionObserver: MouseSelectionObserver,
    private val clicksCounter: ClicksCounter,
    private val textDragObserver: TextDragObserver,
) {
    suspend fun run(scope: AwaitPointerEventScope) {
        val down = SelectionGestures.awaitDown(scope)

        // The early path needs isPrecisePointer, a set bit in the 0x21 mask, and no element whose m() is true.
        if (SelectionGestures.isPrecisePointer(down) && (down.buttons.packedValue and 0x21) != 0 && (down.changes as List<*>).none { (it as PointerInputChange).isConsumed }) {
            SelectionGestures.mouseSelection(scope, mouseSelectionObserver, clicksCounter, down)
            return
        }

        // When isPrecisePointer holds but the other checks fail, neither path runs.
        if (!SelectionGestures.isPrecisePointer(down)) {
            SelectionGestures.touchSelection(scope, textDragObserver, down)
        }
    }
}
