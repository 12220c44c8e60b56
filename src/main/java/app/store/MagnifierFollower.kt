/*
 * Runs until its caller is cancelled, because collecting a snapshotFlow never ends on its own.
 * snapshotFlow emits only when the offset it reads changes, and each new target starts one
 * animation.
 */
package app.store

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset

internal class MagnifierFollower(
    private val target: OffsetState,
    private val animatable: PositionAnimatable,
) {
    suspend fun run(scope: CoroutineScope) {
        // The reader and the action both get the argument 1; the action also gets the caller's
        // scope.
        snapshotFlow(MagnifierTargetReader(target, 1)).collect(MagnifierAnimateAction(animatable, 1, scope))
    }
}
