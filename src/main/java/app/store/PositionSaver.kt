@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.store

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset

/** The magnifier position animatable that PositionSaver and MagnifierFollower drive. */
internal typealias PositionAnimatable = Animatable<Offset, AnimationVector2D>

/** The target position MagnifierFollower follows. */
internal typealias OffsetState = androidx.compose.runtime.State<Offset>

internal class PositionSaver(
    private val animatable: PositionAnimatable,
    private val targetPosition: Long,
) {
    suspend fun run() {
        // The target is built from targetPosition before the suspending animation.
        val target = Offset(targetPosition)
        // The same MagnifierSpringSpec is passed on every animation.
        animatable.animateTo(target, MagnifierSpringSpec)
    }
}
