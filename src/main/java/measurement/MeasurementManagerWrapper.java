package measurement;

import kotlin.jvm.internal.Intrinsics;

import lang.VoidResult;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import Intrinsics;

import pending.ContinuationHandle;

/**
 * Wraps MeasurementManager calls in continuation style. Each call makes a cancellable handle,
 * passes the platform a receiver that resumes it, and returns the result or the suspension marker.
 */
public final class MeasurementManagerWrapper {
    public final MeasurementManager manager;

    public MeasurementManagerWrapper(Context context) {
        Checks.checkParameterNotNull("context", context);
        // getSystemService gives null where the measurement service is absent. That null is
        // rejected here, at construction, rather than on the first call.
        Object systemService = context.getSystemService(MeasurementManager.class);
        Checks.checkExpressionNotNull("context.getSystemService…:class.java\n            )", systemService);
        this.manager = (MeasurementManager) systemService;
    }

    public final Object deleteRegistrations(DeleteRegistrationsRequest deleteRegistrationsRequest, continuations.ContinuationRef continuation) {
        ContinuationHandle continuationHandle = new ContinuationHandle(1, runtime.RuntimeHelpers.intercepted(continuation));
        // The handle must be cancellable before the platform callback can resume it.
        continuationHandle.initCancellability();
        MeasurementDeletionHelper.buildDeletionRequest();
        throw null;
    }

    public final Object getStatus(continuations.ContinuationRef continuation) {
        ContinuationHandle continuationHandle = new ContinuationHandle(1, runtime.RuntimeHelpers.intercepted(continuation));
        continuationHandle.initCancellability();
        this.manager.getMeasurementApiStatus(new DirectExecutor(), new receivers.ContinuationReceiver(continuationHandle));
        // This is the status from the receiver, or the suspension marker if the callback has not
        // run yet.
        return continuationHandle.getResult();
    }

    public final Object registerSource(Uri uri, InputEvent inputEvent, continuations.ContinuationRef continuation) {
        ContinuationHandle continuationHandle = new ContinuationHandle(1, runtime.RuntimeHelpers.intercepted(continuation));
        continuationHandle.initCancellability();
        this.manager.registerSource(uri, inputEvent, new DirectExecutor(), new receivers.ContinuationReceiver(continuationHandle));
        Object result = continuationHandle.getResult();
        // A registration produces no value, so completion maps to VoidResult.INSTANCE. The
        // suspension marker passes through unchanged so the caller keeps waiting.
        return result == suspension.SuspendState.COROUTINE_SUSPENDED ? result : VoidResult.INSTANCE;
    }

    public final Object registerTrigger(Uri uri, continuations.ContinuationRef continuation) {
        ContinuationHandle continuationHandle = new ContinuationHandle(1, runtime.RuntimeHelpers.intercepted(continuation));
        continuationHandle.initCancellability();
        this.manager.registerTrigger(uri, new DirectExecutor(), new receivers.ContinuationReceiver(continuationHandle));
        Object result = continuationHandle.getResult();
        return result == suspension.SuspendState.COROUTINE_SUSPENDED ? result : VoidResult.INSTANCE;
    }

    public final Object registerWebSource(WebSourceRequest webSourceRequest, continuations.ContinuationRef continuation) {
        ContinuationHandle continuationHandle = new ContinuationHandle(1, runtime.RuntimeHelpers.intercepted(continuation));
        continuationHandle.initCancellability();
        MeasurementDeletionHelper.prepareWebSource();
        throw null;
    }

    public final Object registerWebTrigger(WebTriggerRequest webTriggerRequest, continuations.ContinuationRef continuation) {
        ContinuationHandle continuationHandle = new ContinuationHandle(1, runtime.RuntimeHelpers.intercepted(continuation));
        continuationHandle.initCancellability();
        MeasurementDeletionHelper.prepareWebTrigger();
        throw null;
    }
}
