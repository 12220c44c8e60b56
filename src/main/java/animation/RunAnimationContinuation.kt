/*
 * Forwards one interaction to the elevation animatable and suspends until its animateTo returns.
 */
package animation

/**
 * Passes [interaction] on to [animation].
 */
internal suspend fun RunAnimationContinuation(animation: ElevationAnimatable, interaction: androidx.compose.foundation.interaction.Interaction) {
        animation.animateTo(interaction)
    }
