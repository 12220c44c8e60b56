package app.paywall;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the paywall view to Firebase Analytics when run.
 */
public final class PaywallViewedLogger extends SuspendLambda implements Function2 {
    public PaywallViewedLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new PaywallViewedLogger(2, continuation);
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        p7.x_2 scope = (p7.x_2) scopeObj;
        // Each call runs on a fresh instance made by n, so nothing carries over between runs.
        PaywallViewedLogger logger = (PaywallViewedLogger) create(scope, (Continuation) continuationObj);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Analytics comes from a static field and may be null, in which case the event is skipped.
        // It is read again before the second event, so one event can be logged without the other.
        FirebaseAnalytics firebaseAnalytics = h7.a_2.f;
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "paywall");
            // The standard screen_view event with screen_name "paywall". A custom paywall_viewed
            // event without parameters follows.
            firebaseAnalytics.a("screen_view", bundle);
        }
        FirebaseAnalytics firebaseAnalytics2 = h7.a_2.f;
        if (firebaseAnalytics2 != null) {
            firebaseAnalytics2.a("paywall_viewed", null);
        }
        return Unit.INSTANCE;
    }
}
