/*
 * Transfers the four elevation values from a set into an animatable, then triggers a single
 * update.
 */
package animation

/**
 * Copies the values of [bounds] into [boundsAnimation] and runs its update.
 */
internal suspend fun AnimateBoundsContinuation(boundsAnimation: ElevationAnimatable, bounds: ElevationSet) {
        boundsAnimation.a = bounds.a
        boundsAnimation.b = bounds.b
        boundsAnimation.c = bounds.c
        boundsAnimation.d = bounds.d
        // Called last, so all four copied values are in place before it runs.
        boundsAnimation.update()
    }
