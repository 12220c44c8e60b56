/*
 * A plans-loading error that carries a message resource id; two instances are equal when their ids
 * match.
 */
package app.paywall;

public final class NoPlansErrorState extends PlansResult {
    public final int messageRes;

    public NoPlansErrorState(int messageRes) {
        this.messageRes = messageRes;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NoPlansErrorState) && this.messageRes == ((NoPlansErrorState) obj).messageRes);
    }

    public final int hashCode() {
        // The hash is messageRes times 31 plus Boolean.hashCode(true), which is 1231. For example,
        // messageRes 5 gives 155 + 1231 = 1386.
        return Boolean.hashCode(true) + (Integer.hashCode(this.messageRes) * 31);
    }

    public final String toString() {
        return "Error(messageRes=" + this.messageRes + ", noPlansResolved=true)";
    }
}
