package animation

/**
 * Passes [interaction] on to [animation].
 */
internal suspend fun RunAnimationContinuation(animation: animation.J0_2, interaction: androidx.compose.foundation.interaction.Interaction) {
        animation.a(interaction)
    }
