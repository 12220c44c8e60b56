package A;

/** R8-outlined data-class hash steps: (hash + field's hash) * multiplier. */
public final class K0_2 {
    private K0_2() {}

    public static int j(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int g(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int k(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
