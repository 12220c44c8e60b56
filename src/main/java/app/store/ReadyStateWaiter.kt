@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.store

import A2.k0_2
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerEvent

internal class ReadyStateWaiter(
    private val viewModel: MouseSelectionObserver,
    private val editor: k0_2,
    private val updater: TextDragObserver,
) {
    suspend fun run(scope: AwaitPointerEventScope) {
        val state = g.a_2.c(scope)

        // The early path needs B, a set bit in the 0x21 mask, and no element whose m() is true.
        if (g.a_2.B(state) && (state.buttons.packedValue and 0x21) != 0 && (state.changes as List<*>).none { (it as PointerInputChange).isConsumed }) {
            g.a_2.f(scope, viewModel, editor, state)
            return
        }

        // When B holds but the other checks fail, neither path runs.
        if (!g.a_2.B(state)) {
            g.a_2.g(scope, updater, state)
        }
    }
}
