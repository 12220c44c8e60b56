package animation

/**
 * Moves [animatable] to [targetValue]: snaps when [animate] is false, otherwise
 * animates starting from the item that matches the current target in [bounds].
 */
internal suspend fun AnimateDpContinuation(
                        animatable: V.d_2,
                        targetValue: z1.e,
                        animate: Boolean,
                        bounds: animation.I_2,
                        interaction: a0.k_2
                    ) {
                        if ((animatable.e_2.value as z1.e) != targetValue) {
                            if (!animate) {
                                animatable.e(targetValue)
                            } else {
                                val current = animatable.e_2.value as z1.e
                                val lastInteraction: a0.k_2? = when (current) {
                                    bounds.b -> a0.o_2(0L)
                                    bounds.d -> a0.i()
                                    bounds.c -> a0.e()
                                    bounds.e_2 -> a0.b_2(0)
                                    else -> null
                                }
                                t0.z_2.a(animatable, targetValue, lastInteraction, interaction)
                            }
                        }
                    }
