package app.recordings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import Q6.u_2;

import data.RecordingRepository;

import android.util.Log;

import p7.x_2;

/**
 * Runs queryRecordings on the repository inside a coroutine.
 */
public final class QueryRecordingsCoroutine extends SuspendLambda implements Function2 {
    public final RecordingRepository repository;

    public QueryRecordingsCoroutine(RecordingRepository recordingRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = recordingRepository;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        x_2 coroutineScope = (x_2) value;
        return ((QueryRecordingsCoroutine) create((Object) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new QueryRecordingsCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            return RecordingRepository.queryRecordings(this.repository);
        } catch (Exception e) {
            // Any exception is logged and replaced with u_2.W. This is the same value the gallery
            // state starts with, so a failed query looks like the initial list.
            Log.e("RecordingsRepository", "queryRecordings failed", e);
            return u_2.W;
        }
    }
}
