@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.store

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

internal class LoadProjectJob(
    private val mouseSelectionObserver: MouseSelectionObserver,
    private val textDragObserver: TextDragObserver,
) {
    suspend fun run(scope: PointerInputScope) {
        val viewConfiguration = scope.viewConfiguration
        // One clicksCounter is built from viewConfiguration and shared with the gesture.
        val clicksCounter = ClicksCounter(viewConfiguration)
        val gesture = ReadyStateWaiter(mouseSelectionObserver, clicksCounter, textDragObserver)

        // gesture.run gets the block's receiver, not the outer scope.
        scope.awaitEachGesture { gesture.run(this) }
    }
}
