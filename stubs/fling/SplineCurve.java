// Stand-in for androidx.compose.animation.AndroidFlingSpline as app.core.ContextHolder reads it (its sample
// table is private in the real class). Plain: a straight-line curve instead of the sampled spline.
package fling;

public final class SplineCurve {
    private SplineCurve() {}

    /**
     * Only the two end points here, where the library's private table holds 101 spline samples.
     */
    public static final float[] SPLINE_POSITIONS = {0f, 1f};

    /** ln(0.35 * |velocity| / friction), as the spline defines the deceleration. */
    public static double deceleration(float velocity, float friction) {
        return Math.log(0.35f * Math.abs(velocity) / friction);
    }

    /** Where a fling is at the elapsed fraction time (0..1) of its duration. */
    public static Position flingPosition(float time) {
        float t = Math.max(0f, Math.min(1f, time));
        return new Position(t, 1f - t);
    }

    public static final class Position {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        Position(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
    }
}
