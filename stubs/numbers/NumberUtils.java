// Stand-in for Guava's MathPreconditions.checkNonNegative (package-private in com.google.guava:guava) that
// app.media.util.MediaUtils.gcd calls.
package numbers;

public final class NumberUtils {
    private NumberUtils() {}

    public static long checkNonNegative(String role, long x) {
        if (x < 0) {
            throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        }
        return x;
    }
}
