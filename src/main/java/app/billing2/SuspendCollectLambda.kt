package app.billing2

import androidx.compose.runtime.MutableFloatState
import app.gestures.GestureDetectors
import app.input.PointerScope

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
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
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
        GestureDetectors.detect(
            scope,
            stateUpdater,
            dragHandler,
        )
    }
}
