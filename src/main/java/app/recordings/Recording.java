/*
 * Value type for one recording row: numeric id, content Uri, display name, duration in
 * milliseconds, size and dateAdded. Fields are final, and equals compares all six. Two rows
 * sharing an id but differing in size or name are therefore unequal. hashCode folds the same six
 * fields through the Hashing helpers, and toString lists them in declaration order.
 */
package app.recordings;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import kotlin.jvm.internal.Intrinsics;

import util.Strings;

import util.Hashing;

import android.net.Uri;

public final class Recording {
    public final long id;
    /**
     * DeleteRecordingCoroutine passes this to ContentResolver.delete; hashCode dereferences it
     * directly.
     */
    public final Uri uri;
    public final String displayName;
    public final long durationMs;
    public final long size;
    public final long dateAdded;

    public Recording(long id, Uri uri, String displayName, long durationMs, long size, long dateAdded) {
        JC.checkParameter("displayName", displayName);
        this.id = id;
        this.uri = uri;
        this.displayName = displayName;
        this.durationMs = durationMs;
        this.size = size;
        this.dateAdded = dateAdded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Recording)) {
            return false;
        }
        Recording recording = (Recording) obj;
        if (this.id != recording.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, recording.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, recording.displayName)) {
            return false;
        }
        if (this.durationMs != recording.durationMs) {
            return false;
        }
        if (this.size != recording.size) {
            return false;
        }
        if (this.dateAdded != recording.dateAdded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 plus the uri hash, times 31. It then mixes in
        // displayName, durationMs and size, and finally adds dateAdded's hash.
        int mixString = Hashing.mixString((this.uri.hashCode() + (Long.hashCode(this.id) * 31)) * 31, 31, this.displayName);
        return Long.hashCode(this.dateAdded) + Hashing.mixLong(this.size, Hashing.mixLong(this.durationMs, mixString, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Recording(id=");
        sb.append(this.id);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", dateAdded=");
        return Strings.appendAndBuild(this.dateAdded, ")", sb);
    }
}
