@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.store

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerEvent

internal class ReadyStateWaiter(
    private val viewModel: MouseSelectionObserver,
    private val editor: ClicksCounter,
    private val updater: TextDragObserver,
) {
    suspend fun run(scope: AwaitPointerEventScope) {
        val state = SelectionGestures.awaitDown(scope)

        // The early path needs isPrecisePointer, a set bit in the 0x21 mask, and no element whose m() is true.
        if (SelectionGestures.isPrecisePointer(state) && (state.buttons.packedValue and 0x21) != 0 && (state.changes as List<*>).none { (it as PointerInputChange).isConsumed }) {
            SelectionGestures.mouseSelection(scope, viewModel, editor, state)
            return
        }

        // When isPrecisePointer holds but the other checks fail, neither path runs.
        if (!SelectionGestures.isPrecisePointer(state)) {
            SelectionGestures.touchSelection(scope, updater, state)
        }
    }
}
