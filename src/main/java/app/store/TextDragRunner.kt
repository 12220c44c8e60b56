/*
 * Wraps the body in coroutineScope, so an exception from the body or its children comes out of
 * run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.store

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

internal class TextDragRunner(
    private val textDragObserver: TextDragObserver,
) {
    suspend fun run(scope: PointerInputScope) {
        // run returns only after the body and any children launched in this scope finish.
        coroutineScope {
            TextDragBody(scope, textDragObserver)()
        }
    }
}
