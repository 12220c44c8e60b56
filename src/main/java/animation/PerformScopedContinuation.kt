package animation

/**
 * Runs the scope's handler with [block] wrapped as its callback.
 */
internal suspend fun Y0.E_2.PerformScopedContinuation(block: () -> Unit) {
        Y.g1.e(this, null, Y.D_2(block, 3), 7)
    }
