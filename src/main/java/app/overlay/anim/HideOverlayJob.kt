package app.overlay.anim

import V.h
import V.n

/** Animates the owner's `alpha` to 0. */
class HideOverlayJob(private val owner: OverlayState) {
    suspend fun run() {
        // Suspending call: run it from a coroutine; returns when h returns.
        owner.alpha.h(
            0f,
            n(1, 0.5f),
        )
    }
}
