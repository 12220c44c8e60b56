package app.recordings;

import Q6.u_2;

import data.RecordingRepository;

import android.util.Log;

import p7.x_2;

/**
 * Runs queryRecordings on the repository inside a coroutine.
 */
public final class QueryRecordingsCoroutine extends V6.i implements e7.e {
    public final RecordingRepository repository;

    public QueryRecordingsCoroutine(RecordingRepository recordingRepository, T6.d_2 continuation) {
        super(2, continuation);
        this.repository = recordingRepository;
    }

    @Override
    public final Object i(Object value, Object completion) {
        x_2 coroutineScope = (x_2) value;
        return ((QueryRecordingsCoroutine) n((T6.d_2) completion, (Object) coroutineScope)).p(P6.q_2.a);
    }

    @Override
    public final T6.d_2 n(T6.d_2 continuation, Object value) {
        return new QueryRecordingsCoroutine(this.repository, continuation);
    }

    @Override
    public final Object p(Object obj) {
        u5.b_2.G(obj);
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
