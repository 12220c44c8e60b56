/*
 * Each method folds one field into a running int hash; the arithmetic wraps silently on overflow.
 * For example, mixInt(5, 1, 31) returns 186. mixBoolean adds 1231 for true and 1237 for false
 * before multiplying.
 */
package util;

/** R8 outlines of the data classes' hashCode steps: (hash + the field's hash) * multiplier. */
public final class Hashing {
    private Hashing() {}

    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * value must not be null; calling hashCode on it would throw NullPointerException.
     */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
