/*
 * Trim outcome naming the new video's Uri and display name. equals compares both fields, and
 * toString prints Success(...) rather than the class name.
 */
package app.recordings;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class TrimSuccess extends TrimResult {
    public final String displayName;
    public final Uri uri;

    /**
     * Arguments come in Uri-then-name order, while fields, equals and toString put displayName
     * first.
     */
    public TrimSuccess(Uri uri, String displayName) {
        JC.checkParameter("displayName", displayName);
        this.displayName = displayName;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrimSuccess)) {
            return false;
        }
        TrimSuccess trimSuccess = (TrimSuccess) obj;
        if (!Intrinsics.areEqual(this.displayName, trimSuccess.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, trimSuccess.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // displayName's hash times 31 plus the Uri hash, the same order equals compares them in.
        return this.uri.hashCode() + (this.displayName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(displayName=" + this.displayName + ", uri=" + this.uri + ")";
    }
}
