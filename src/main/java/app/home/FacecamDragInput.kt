/*
 * Installs drag detection for the facecam bubble. Each run builds an OffsetStateUpdater and a
 * DragHandler from the same three bounds and the same two offset states, so both work on one
 * shared position, then suspends in detectDrags while the pointer scope listens.
 */
package app.home

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * Pointer-input block that installs two gesture callbacks sharing the same
 * three bounds and the two float states.
 */
class FacecamDragInput(
    private val maxWidth: Float,
    private val size: Float,
    private val maxHeight: Float,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val stateUpdater =
            OffsetStateUpdater(
                maxWidth,
                size,
                maxHeight,
                offsetX,
                offsetY,
            )
        val dragHandler =
            DragHandler(
                maxWidth,
                size,
                maxHeight,
                offsetX,
                offsetY,
            )
        // The argument order sets their roles: the updater runs once when a drag ends, and the
        // handler runs on each move.
        detectDrags(
            scope,
            stateUpdater,
            dragHandler,
        )
    }
}
