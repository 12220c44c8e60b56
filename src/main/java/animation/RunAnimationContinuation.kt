package animation

/**
 * Passes [interaction] on to [animation].
 */
internal suspend fun RunAnimationContinuation(animation: animation.J0_2, interaction: a0.k_2) {
        animation.a(interaction)
    }
