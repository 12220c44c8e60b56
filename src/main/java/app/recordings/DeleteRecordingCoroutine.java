/*
 * Deletes one recording's row through the ContentResolver and returns the outcome as a value
 * instead of throwing. The outcome is DeleteSuccess when rows were removed, NeedsConsent carrying
 * an IntentSender when the system wants the user to approve, and QueryResult.EMPTY for the
 * remaining handled cases. It runs as a coroutine body with no suspension points. The repository
 * supplies both the Application and, on API 30 and up, the delete request.
 */
package app.recordings;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import media.RecordingUtilsKt;

import data.RecordingRepository;

import android.app.Application;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.IntentSender;
import android.os.Build;
import android.util.Log;


public final class DeleteRecordingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordingRepository repository;
    public final Recording recording;

    public DeleteRecordingCoroutine(RecordingRepository repository, Recording recording, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.recording = recording;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call gets a new instance from create, which keeps the captured repository and
        // recording but uses the new continuation. The incoming value is ignored, and Unit is
        // passed as the start value.
        return ((DeleteRecordingCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new DeleteRecordingCoroutine(this.repository, this.recording, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Recording recording = this.recording;
        RecordingRepository recordingRepository = this.repository;
        Object result = QueryResult.EMPTY;
        // Rethrows if the resumed value is a failed Result; on the single entry it is Unit, so
        // this passes.
        ResultKt.throwOnFailure(obj);
        try {
            if (((Application) recordingRepository.application).getContentResolver().delete(recording.uri, null, null) > 0) {
                return DeleteSuccess.INSTANCE;
            }
            // A row count of zero is not treated as an error; it returns QueryResult.EMPTY.
            return result;
        } catch (SecurityException e) {
            // The file belongs to another app: ask the user to confirm the deletion instead.
            if (Build.VERSION.SDK_INT >= 30) {
                // On API 30 and above, the repository's delete request is tried first. A null
                // PendingIntent falls through to the RecoverableSecurityException check below.
                try {
                    PendingIntent deleteRequest = recordingRepository.createDeleteRequest(RecordingUtilsKt.asDeleteRequest(recording));
                    if (deleteRequest != null) {
                        IntentSender intentSender = deleteRequest.getIntentSender();
                        JC.checkExpressionValue("getIntentSender(...)", intentSender);
                        return new NeedsConsent(intentSender);
                    }
                } catch (IllegalArgumentException refused) {
                    // An IllegalArgumentException while building the request returns EMPTY here,
                    // skipping the recoverable-exception fallback.
                    Log.w("RecordingsRepository", "delete request refused: " + refused.getMessage());
                    return result;
                }
            }
            // Below API 30, or when no request was built, only a RecoverableSecurityException
            // carries an action the user can approve. A plain SecurityException yields EMPTY.
            RecoverableSecurityException recoverableSecurityException = e instanceof RecoverableSecurityException ? (RecoverableSecurityException) e : null;
            if (recoverableSecurityException != null) {
                IntentSender actionIntentSender = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
                JC.checkExpressionValue("getIntentSender(...)", actionIntentSender);
                result = new NeedsConsent(actionIntentSender);
            }
            return result;
        } catch (Exception failure) {
            // A failure other than SecurityException is logged and mapped to EMPTY, not rethrown.
            Log.e("RecordingsRepository", "delete failed", failure);
            return result;
        }
    }
}
