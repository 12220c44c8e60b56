package A;

/** R8-outlined string and hash helpers of the app (string concatenation, data-class hash steps). */
public final class e {
    private e() {}

    public static String u(String a, String b, String c) {
        return a + b + c;
    }

    public static String g(String a, String b, String c) {
        return a + b + c;
    }

    public static String e(String a, long b) {
        return a + b;
    }

    public static String k(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /** One data-class hash step: (hash + value) * multiplier. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
