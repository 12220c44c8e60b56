@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.store

import A2.k0_2
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerEvent

internal class ReadyStateWaiter(
    private val mouseSelectionObserver: MouseSelectionObserver,
    private val clicksCounter: k0_2,
    private val textDragObserver: TextDragObserver,
) {
    suspend fun run(scope: AwaitPointerEventScope) {
        val down = g.a_2.c(scope)

        // The early path needs B, a set bit in the 0x21 mask, and no element whose m() is true.
        if (g.a_2.B(down) && (down.buttons.packedValue and 0x21) != 0 && (down.changes as List<*>).none { (it as PointerInputChange).isConsumed }) {
            g.a_2.f(scope, mouseSelectionObserver, clicksCounter, down)
            return
        }

        // When B holds but the other checks fail, neither path runs.
        if (!g.a_2.B(down)) {
            g.a_2.g(scope, textDragObserver, down)
        }
    }
}
