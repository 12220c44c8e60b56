// Stand-in for androidx.compose.animation.FlingCalculator.FlingInfo as app.core.ContextHolder reads it (fields,
// where the real class has getters).
package fling;

public class FlingEstimate {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingEstimate(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
