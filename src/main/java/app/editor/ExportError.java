/*
 * Carries the message of a failed export as the error case of ExportOutcome, with value-style
 * equality, hash and string form.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

public final class ExportError implements ExportOutcome {
    public final String message;

    public ExportError(String message) {
        this.message = message;
    }

    /**
     * Equality and hash depend on message alone, so two errors with the same text are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportError)) {
            return false;
        }
        ExportError errorState = (ExportError) other;
        // Intrinsics.areEqual accepts two null messages as equal.
        if (!Intrinsics.areEqual(this.message, errorState.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null message; equal messages give equal hashes, as the equals contract
        // requires.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return util.Strings.wrap("Error(message=", this.message, ")");
    }
}
