/*
 * Successful export result holding the saved item's display name. The name must not be null, and
 * equality, hash and text depend only on it.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

public final class ExportSaved implements ExportResult {
    public final String displayName;

    public ExportSaved(String displayName) {
        // Rejecting null at construction means hashCode can dereference displayName without a
        // check.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.displayName = displayName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportSaved)) {
            return false;
        }
        return Intrinsics.areEqual(this.displayName, ((ExportSaved) obj).displayName);
    }

    public int hashCode() {
        return this.displayName.hashCode();
    }

    public String toString() {
        return util.Strings.wrap("Saved(displayName=", this.displayName, ")");
    }
}
