/*
 * Each class checks its kind and throws IllegalStateException for any value but the one it
 * handles, so the magnifier classes must be built with 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.store

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// R8 lambda groups (library lambdas R8 moved into the app) that the app.store gesture/magnifier code builds.

/** Kind 1: reads the target position for snapshotFlow. */
internal class MagnifierTargetReader(private val target: OffsetState, private val kind: Int) : () -> Offset {
    override fun invoke(): Offset = when (kind) {
        // Reading the state inside snapshotFlow records the read, so a later change triggers a new
        // emission.
        1 -> target.value
        else -> throw IllegalStateException("kind $kind")
    }
}

/** Kind 1: animates to each new target position in its own coroutine. */
internal class MagnifierAnimateAction(
    private val animatable: PositionAnimatable,
    private val kind: Int,
    private val scope: CoroutineScope,
) : FlowCollector<Offset> {
    override suspend fun emit(value: Offset) {
        when (kind) {
            // emit returns right after launching, so collection never waits for an animation to
            // finish. PositionSaver gets the offset as its packed Long.
            1 -> scope.launch { PositionSaver(animatable, value.packedValue).run() }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/** The body TextDragRunner runs in its own coroutine scope. Plain: the drag observer gets no gesture here. */
internal class TextDragBody(private val scope: PointerInputScope, private val textDragObserver: TextDragObserver) : suspend () -> Unit {
    override suspend fun invoke() {
    }
}
