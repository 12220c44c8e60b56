package app.recordings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.collections.EmptyList;

import data.RecordingRepository;

import android.util.Log;


/**
 * Runs queryRecordings on the repository inside a coroutine.
 */
public final class QueryRecordingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordingRepository repository;

    public QueryRecordingsCoroutine(RecordingRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((QueryRecordingsCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new QueryRecordingsCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            return RecordingRepository.queryRecordings(this.repository);
        } catch (Exception e) {
            // Any exception is logged and replaced with an empty list. This is the same value the gallery
            // state starts with, so a failed query looks like the initial list.
            Log.e("RecordingsRepository", "queryRecordings failed", e);
            return EmptyList.INSTANCE;
        }
    }
}
