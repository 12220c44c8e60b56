/*
 * An error result with no fields: every instance equals every other, and its hash comes from the
 * restore-error string resource id.
 */
package app.paywall;

import com.lordavio.gamescreenrecorderpro.R;

public final class GenericErrorState extends ProductItem {
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GenericErrorState);
    }

    public final int hashCode() {
        return Integer.hashCode(R.string.paywall_restore_error);
    }

    public final String toString() {
        return "Error(messageRes=2131820834)";
    }
}
