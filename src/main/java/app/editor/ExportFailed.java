/*
 * Failed export result carrying a message. Equality, hash and text all depend only on that
 * message.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

public final class ExportFailed implements ExportResult {
    public final String message;

    public ExportFailed(String message) {
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportFailed)) {
            return false;
        }
        // areEqual compares the two messages null-safely.
        return Intrinsics.areEqual(this.message, ((ExportFailed) obj).message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        // Produces text of the form Failed(message=...).
        return util.Strings.wrap("Failed(message=", this.message, ")");
    }
}
