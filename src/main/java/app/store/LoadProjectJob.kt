@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.store

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

internal class LoadProjectJob(
    private val repository: MouseSelectionObserver,
    private val updater: TextDragObserver,
) {
    suspend fun run(scope: PointerInputScope) {
        val job = scope.viewConfiguration
        // One editor is built from job and shared with the waiter.
        val editor = ClicksCounter(job)
        val waiter = ReadyStateWaiter(repository, editor, updater)

        // waiter.run gets the block's receiver, not the outer scope.
        scope.awaitEachGesture { waiter.run(this) }
    }
}
