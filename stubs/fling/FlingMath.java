// Stand-in for androidx.compose.animation.FlingCalculator as app.core.ContextHolder reads it (its friction and
// physical coefficient are private in the real class). Plain: distance and duration of a fling from the spline.
package fling;

public class FlingMath {
    public float friction;
    public float physicalCoefficient;

    public FlingMath(float friction, float physicalCoefficient) {
        this.friction = friction;
        this.physicalCoefficient = physicalCoefficient;
    }

    public FlingEstimate estimate(float velocity) {
        double l = SplineCurve.deceleration(velocity, friction * physicalCoefficient);
        double rate = DecayConstants.DECELERATION_RATE;
        float distance = (float) (friction * physicalCoefficient * Math.exp(rate / (rate - 1.0) * l));
        long duration = (long) (Math.exp(l / (rate - 1.0)) * 1000.0);
        return new FlingEstimate(velocity, distance, duration);
    }
}
