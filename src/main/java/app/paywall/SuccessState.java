/*
 * A loaded-plans result holding the product list and whether a subscription is active. Equality
 * compares both.
 */
package app.paywall;

import java.util.ArrayList;

public final class SuccessState extends PlansResult {
    public final ArrayList products;
    public final boolean hasActiveSubscription;

    public SuccessState(ArrayList products, boolean hasActiveSubscription) {
        this.products = products;
        this.hasActiveSubscription = hasActiveSubscription;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SuccessState) && this.products.equals(((SuccessState) obj).products) && this.hasActiveSubscription == ((SuccessState) obj).hasActiveSubscription);
    }

    public final int hashCode() {
        // The hash is products.hashCode() * 31 plus 1231 for true or 1237 for false. For example,
        // an empty list (hash 1) with true gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.hasActiveSubscription) + (this.products.hashCode() * 31);
    }

    public final String toString() {
        return "Success(products=" + this.products + ", hasActiveSubscription=" + this.hasActiveSubscription + ")";
    }
}
