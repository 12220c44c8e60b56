/*
 * Ignores both sizes and returns a spring with the default damping and stiffness, changing only
 * the visibility threshold.
 */
package app.screens

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

/**
 * R8 lambda singleton (a library lambda R8 moved into the app): AnimatedContent's default
 * size animation, a spring that stops within one pixel. INSTANCE is the one instance (ScoredItemMapper).
 */
class ContentSizeSpring private constructor() : (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> {
    /**
     * A new spec object is built on every call, though each one is configured identically.
     */
    override fun invoke(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> =
        spring(visibilityThreshold = IntSize.VisibilityThreshold)

    companion object {
        @JvmField
        val INSTANCE = ContentSizeSpring()
    }
}
