package util;

/** R8 outline: prefix + value + suffix. */
public final class Strings {
    private Strings() {}

    public static String wrap(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
