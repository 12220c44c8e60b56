/*
 * Adapts the callback-based platform MeasurementManager to Kotlin suspend calls. Each method wraps
 * the intercepted caller continuation in a ContinuationHandle and calls initCancellability on it.
 * The platform call gets a DirectExecutor and the handle turned into an OutcomeReceiver. The
 * method then returns the handle's getResult, which is either a ready value or the suspension
 * marker that tells the caller to wait for the receiver. The manager is looked up once, at
 * construction.
 */
package measurement;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import com.lordavio.gamescreenrecorderpro.compose.ContinuationHandle;
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

public final class MeasurementManagerWrapper {
    /**
     * Fetched from the context's system services in the constructor and reused by every call.
     */
    public final MeasurementManager manager;

    public MeasurementManagerWrapper(Context context) {
        JC.checkParameter("context", context);
        Object systemService = context.getSystemService(MeasurementManager.class);
        JC.checkExpressionValue("context.getSystemService…:class.java\n            )", systemService);
        this.manager = (MeasurementManager) systemService;
    }

    public final Object deleteRegistrations(DeletionRequest deleteRegistrationsRequest, kotlin.coroutines.Continuation continuation) {
        ContinuationHandle continuationHandle = new ContinuationHandle(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        continuationHandle.initCancellability();
        MeasurementDeletionHelper.buildDeletionRequest();
        throw null;
    }

    /**
     * Passes getResult through unchanged, so the caller receives either the delivered status value
     * or the suspension marker.
     */
    public final Object getStatus(kotlin.coroutines.Continuation continuation) {
        ContinuationHandle continuationHandle = new ContinuationHandle(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        continuationHandle.initCancellability();
        this.manager.getMeasurementApiStatus(new DirectExecutor(), androidx.core.os.OutcomeReceiverKt.asOutcomeReceiver(continuationHandle));
        return continuationHandle.getResult();
    }

    public final Object registerSource(Uri uri, InputEvent inputEvent, kotlin.coroutines.Continuation continuation) {
        ContinuationHandle continuationHandle = new ContinuationHandle(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        continuationHandle.initCancellability();
        this.manager.registerSource(uri, inputEvent, new DirectExecutor(), androidx.core.os.OutcomeReceiverKt.asOutcomeReceiver(continuationHandle));
        Object result = continuationHandle.getResult();
        // A registration produces no value, so completion maps to Unit.INSTANCE. The
        // suspension marker passes through unchanged so the caller keeps waiting.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Maps completion to Unit in the same way as registerSource, keeping the suspension marker as
     * it is.
     */
    public final Object registerTrigger(Uri uri, kotlin.coroutines.Continuation continuation) {
        ContinuationHandle continuationHandle = new ContinuationHandle(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        continuationHandle.initCancellability();
        this.manager.registerTrigger(uri, new DirectExecutor(), androidx.core.os.OutcomeReceiverKt.asOutcomeReceiver(continuationHandle));
        Object result = continuationHandle.getResult();
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object registerWebSource(WebSourceRegistrationRequest webSourceRequest, kotlin.coroutines.Continuation continuation) {
        ContinuationHandle continuationHandle = new ContinuationHandle(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        continuationHandle.initCancellability();
        MeasurementDeletionHelper.prepareWebSource();
        throw null;
    }

    public final Object registerWebTrigger(WebTriggerRegistrationRequest webTriggerRequest, kotlin.coroutines.Continuation continuation) {
        ContinuationHandle continuationHandle = new ContinuationHandle(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        continuationHandle.initCancellability();
        MeasurementDeletionHelper.prepareWebTrigger();
        throw null;
    }
}
