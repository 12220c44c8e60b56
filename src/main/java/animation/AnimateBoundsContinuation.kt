package animation

/**
 * Copies the values of [bounds] into [boundsAnimation] and runs its update.
 */
internal suspend fun AnimateBoundsContinuation(boundsAnimation: animation.J0_2, bounds: animation.G0_2) {
        boundsAnimation.a = bounds.a
        boundsAnimation.b = bounds.b
        boundsAnimation.c = bounds.c
        boundsAnimation.d = bounds.d
        boundsAnimation.b()
    }
