/*
 * Delete outcome carrying the IntentSender of the system screen where the user must approve a
 * delete the app could not perform directly; equality and hash follow that sender alone.
 */
package app.recordings;

import kotlin.jvm.internal.Intrinsics;

import android.content.IntentSender;

public final class NeedsConsent implements DeleteResult {
    /**
     * Built in DeleteRecordingCoroutine from either the repository's delete PendingIntent or a
     * RecoverableSecurityException's action.
     */
    public final IntentSender intentSender;

    public NeedsConsent(IntentSender intentSender) {
        this.intentSender = intentSender;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedsConsent)) {
            return false;
        }
        NeedsConsent needsConsent = (NeedsConsent) obj;
        if (!Intrinsics.areEqual(this.intentSender, needsConsent.intentSender)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.intentSender.hashCode();
    }

    @Override
    public final String toString() {
        return "NeedsConsent(intentSender=" + this.intentSender + ")";
    }
}
