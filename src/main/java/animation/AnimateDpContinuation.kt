/*
 * Moves a Dp elevation animatable toward a new target, either jumping or animating from a
 * reconstructed previous interaction. Suppressing the invisibility errors is what lets this file
 * import Material3's internal animateElevation. The bounds object supplies the elevation per
 * interaction kind, and those values let the current target be mapped back to the interaction that
 * produced it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.internal.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

private typealias DpAnimatable = Animatable<Dp, AnimationVector1D>

/**
 * Moves [animatable] to [targetValue]: snaps when [animate] is false, otherwise
 * animates starting from the item that matches the current target in [bounds].
 */
internal suspend fun AnimateDpContinuation(
                        animatable: DpAnimatable,
                        targetValue: Dp,
                        animate: Boolean,
                        bounds: InteractionElevations,
                        interaction: Interaction
                    ) {
                        // Does nothing when the target is already the requested one, so repeated
                        // calls with the same value neither snap nor restart an animation.
                        if ((animatable.targetValue as Dp) != targetValue) {
                            if (!animate) {
                                // With animation off, the value jumps straight to the target with
                                // no intermediate frames.
                                animatable.snapTo(targetValue)
                            } else {
                                val current = animatable.targetValue as Dp
                                // The current target is compared with pressed, hovered, focused
                                // and dragged in that order, and the first equal value wins. For
                                // example, if pressed and hovered are both 6.dp and the target is
                                // 6.dp, a Press is chosen. A value matching none gives null.
                                val lastInteraction: Interaction? = when (current) {
                                    bounds.pressed -> PressInteraction.Press(Offset.Zero)
                                    bounds.hovered -> HoverInteraction.Enter()
                                    bounds.focused -> FocusInteraction.Focus()
                                    bounds.dragged -> DragInteraction.Start()
                                    else -> null
                                }
                                // The synthetic previous interaction and the incoming one go to
                                // animateElevation together with the target.
                                animatable.animateElevation(targetValue, lastInteraction, interaction)
                            }
                        }
                    }
