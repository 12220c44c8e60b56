package app.paywall;

public final class GenericErrorState extends ProductItem {
    public final boolean equals(Object obj) {
        // Every instance equals every other, which fits the constant hashCode and toString.
        return this == obj || (obj instanceof GenericErrorState);
    }

    public final int hashCode() {
        return Integer.hashCode(2131820834);
    }

    public final String toString() {
        return "Error(messageRes=2131820834)";
    }
}
