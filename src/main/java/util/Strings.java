/*
 * Joins parts in the order given. A null String part prints as "null", and a long prints in
 * decimal, so concat("n=", 42L) gives "n=42".
 */
package util;

/** R8 outlines of string concatenation (the data classes' toString steps among them). */
public final class Strings {
    private Strings() {}

    /** prefix + value + suffix. */
    public static String wrap(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, long b) {
        return a + b;
    }

    /**
     * Both appendAndBuild overloads write into the caller's builder. The builder keeps the added
     * text after the call, and a reused builder still contains its earlier content.
     */
    public static String appendAndBuild(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
