package hashing;

/** R8 outline of a data class hashCode step: (hash + value.hashCode()) * multiplier. */
public final class StringHashing {
    private StringHashing() {}

    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
