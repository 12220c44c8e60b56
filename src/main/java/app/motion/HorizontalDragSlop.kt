/*
 * Pointer-input helper that waits for a pressed pointer to move horizontally past the touch slop
 * and then reports the excess distance. All of the logic is in awaitHorizontalTouchSlop, called
 * inside an AwaitPointerEventScope right after a down. It reads the down from currentEvent, loops
 * over Main-pass events summing x movement, and hands the change to consumer once the slop is
 * passed. The consumer decides the outcome by consuming the change or leaving it.
 */
package app.motion

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.util.fastFirstOrNull
import kotlin.math.abs
import kotlin.math.sign

/**
 * Base for pointer-drag helpers; only the companion's suspend extension is defined here.
 */
abstract class HorizontalDragSlop {

    companion object {

        // Factor applied to the touch slop for this pointer type.
        val VELOCITY_SLOP_STYLUS = 0.125f / 18

        /**
         * Tracks horizontal movement until it passes the slop, then hands the extra distance to
         * consumer. Returns the change that consumer consumed, or null if the gesture ends or is
         * consumed elsewhere.
         */
        suspend fun AwaitPointerEventScope.awaitHorizontalTouchSlop(
            downPointerId: PointerId,
            pointerType: Int,
            consumer: (PointerInputChange, Float) -> Unit
        ): PointerInputChange? {
            // Starts as the down pointer but moves to another pressed pointer if this one lifts,
            // so the drag survives a finger swap.
            var trackedPointerId = downPointerId
            val down = currentEvent.changes.fastFirstOrNull { it.id == downPointerId }
            // A pointer that is missing or already up cannot start a drag.
            if (down == null || !down.pressed) {
                return null
            }
            val slop = viewConfiguration.touchSlop
            // Stylus input gets a scaled slop. Every other tool type uses the plain touch slop.
            val pointerSlop = if (pointerType == android.view.MotionEvent.TOOL_TYPE_STYLUS) {
                // The stylus slop is touchSlop times 0.125/18; a touchSlop of 18 gives 0.125.
                slop * VELOCITY_SLOP_STYLUS
            } else {
                slop
            }
            var totalDelta = 0f
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // The tracked pointer is assumed present in every event; the !! throws otherwise.
                val dragEvent = event.changes.fastFirstOrNull { it.id == trackedPointerId }!!
                if (dragEvent.isConsumed) {
                    return null
                }
                if (dragEvent.changedToUpIgnoreConsumed()) {
                    // The tracked pointer went up: carry on with another one that is still pressed.
                    val otherDown = event.changes.fastFirstOrNull { it.pressed } ?: return null
                    // totalDelta is kept, so movement before and after the swap adds up.
                    trackedPointerId = otherDown.id
                } else {
                    // Only x movement counts, so vertical motion never passes the slop.
                    totalDelta += dragEvent.position.x - dragEvent.previousPosition.x
                    // Still inside the slop: give later passes a chance to claim the event before
                    // reading more input.
                    if (abs(totalDelta) < pointerSlop) {
                        awaitPointerEvent(PointerEventPass.Final)
                        // The same change is checked again after the Final pass, so a handler that
                        // consumed it in between ends the tracking.
                        if (dragEvent.isConsumed) {
                            return null
                        }
                    } else {
                        // Only the distance past the slop is reported, with the sign kept. With
                        // slop 8, a total of 10 gives 2 and a total of -10 gives -2.
                        val overSlop = totalDelta - sign(totalDelta) * pointerSlop
                        consumer(dragEvent, overSlop)
                        if (dragEvent.isConsumed) {
                            return dragEvent
                        }
                        // The consumer did not consume the change, so the slop count starts again
                        // from zero.
                        totalDelta = 0f
                    }
                }
            }
        }
    }
}
