/*
 * Holds a paywall error as a string resource id. Two ErrorState values are equal exactly when
 * their ids match, and hashCode and toString use that same id.
 */
package app.paywall;

public final class ErrorState extends PaywallState {
    /**
     * String resource id that PaywallComposable kind 0 resolves with JC.stringResource and draws
     * in the error color.
     */
    public final int messageRes;

    public ErrorState(int messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return this.messageRes == errorState.messageRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageRes);
    }

    @Override
    public final String toString() {
        return "Error(messageRes=" + this.messageRes + ")";
    }
}
