package animation

/**
 * Collects the shared flow of [source] with a collector bound to [state]; never returns.
 */
internal suspend fun CancelAnimationContinuation(source: a0.m_2, state: F0.u_2) {
        source.a.collect(app.billing.F_2(state, 2))
    }
