package app.overlay.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec

/** Animates the owner's `alpha` to 1. */
class ShowOverlayJob(private val owner: OverlayState) {
    suspend fun run() {
        // Suspending call: run it from a coroutine; returns when animateTo returns.
        owner.alpha.animateTo(
            1f,
            SpringSpec(1f, 0.5f),
        )
    }
}
