/*
 * Trim outcome holding a failure message. Equality and hash use the message alone. toString prints
 * it as Error(message=...) rather than under the class name, mirroring Success(...) in
 * TrimSuccess.
 */
package app.recordings;

import kotlin.jvm.internal.Intrinsics;

import util.Strings;

public final class TrimError extends TrimResult {
    public final String message;

    public TrimError(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrimError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((TrimError) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.wrap("Error(message=", this.message, ")");
    }
}
