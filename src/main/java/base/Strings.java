package base;

// R8 outline (string concatenation) that app.core.ContextHolder calls.
public final class Strings {
    private Strings() {}

    public static String concat(String a, String b) {
        return a + b;
    }
}
