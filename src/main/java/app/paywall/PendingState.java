/*
 * Marker state for a purchase that has not completed yet. Every PendingState equals every other
 * one, and the hash comes from the paywall_purchase_pending string id, so all instances hash
 * alike.
 */
package app.paywall;

import com.lordavio.gamescreenrecorderpro.R;

public final class PendingState extends PaywallState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingState)) {
            return false;
        }
        ((PendingState) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.paywall_purchase_pending);
    }

    @Override
    public final String toString() {
        return "Pending(messageRes=2131820842)";
    }
}
