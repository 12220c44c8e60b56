/*
 * Turns taps detected in a pointer input scope into calls of a plain callback.
 */
package animation

import androidx.compose.foundation.gestures.detectTapGestures

/**
 * Runs the scope's handler with [block] wrapped as its callback.
 */
internal suspend fun androidx.compose.ui.input.pointer.PointerInputScope.PerformScopedContinuation(block: () -> Unit) {
        // Only onTap is given, so taps fire without waiting for a possible double tap.
        detectTapGestures(onTap = { block() })
    }
