// Stand-in for the private DecelerationRate of androidx.compose.animation (FlingCalculator.kt), which
// app.core.ContextHolder reads: ln(0.78) / ln(0.9).
package fling;

public final class DecayConstants {
    private DecayConstants() {}

    public static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
}
