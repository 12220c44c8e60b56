/*
 * Holds one Animatable alpha that starts at 0, so the overlay begins invisible.
 */
package app.overlay.anim

import androidx.compose.animation.core.Animatable

/** The state HideOverlayJob and ShowOverlayJob animate (named so by the code): the overlay's alpha. */
class OverlayState {
    val alpha = Animatable(0f)
}
