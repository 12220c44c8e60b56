package animation

/**
 * Collects the flow of [source] with a collector bound to [state].
 */
internal suspend fun CollectAnimationContinuation(source: a0.l_2, state: F0.u_2) {
                source.a().collect(app.billing.F_2(state, 0))
            }
