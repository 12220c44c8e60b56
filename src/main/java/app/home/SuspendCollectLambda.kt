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
class SuspendCollectLambda(
    private val fieldOfViewDegrees: Float,
    private val startFloat: Float,
    private val parsePixelFormat: Float,
    private val startState: MutableFloatState,
    private val endState: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val stateUpdater =
            OffsetStateUpdater(
                fieldOfViewDegrees,
                startFloat,
                parsePixelFormat,
                startState,
                endState,
            )
        val dragHandler =
            DragHandler(
                fieldOfViewDegrees,
                startFloat,
                parsePixelFormat,
                startState,
                endState,
            )
        detectDrags(
            scope,
            stateUpdater,
            dragHandler,
        )
    }
}
