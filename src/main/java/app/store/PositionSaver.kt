@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.store

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset

/** The magnifier position animatable that PositionSaver and StatePersister drive. */
internal typealias PositionAnimatable = Animatable<Offset, AnimationVector2D>

/** The target position StatePersister follows. */
internal typealias OffsetState = androidx.compose.runtime.State<Offset>

internal class PositionSaver(
    private val dataStore: PositionAnimatable,
    private val position: Long,
) {
    suspend fun run() {
        // The prefs are built from position before the suspending write.
        val prefs = Offset(position)
        // The same MagnifierSpringSpec is passed on every save.
        dataStore.animateTo(prefs, MagnifierSpringSpec)
    }
}
