/*
 * Coroutine body that logs a paywall view to Firebase Analytics. It sends a screen_view event with
 * screen_name set to paywall, then a paywall_viewed event with no parameters. Each event is sent
 * only if AnalyticsHolder.firebaseAnalytics is non-null when it is read, so both are silently
 * dropped while the holder is unset.
 */
package app.paywall;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHolder;

import kotlinx.coroutines.CoroutineScope;

public final class PaywallViewedLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public PaywallViewedLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new PaywallViewedLogger(2, continuation);
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        // Each call runs on a fresh instance made by create, so nothing carries over between runs.
        PaywallViewedLogger logger = (PaywallViewedLogger) create(scope, (Continuation) continuationObj);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its result is discarded and Unit is returned directly.
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown here, before any event is logged.
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "paywall");
            firebaseAnalytics.logEvent("screen_view", bundle);
        }
        // The holder is read again, so each event checks it separately.
        FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics2 != null) {
            firebaseAnalytics2.logEvent("paywall_viewed", null);
        }
        return Unit.INSTANCE;
    }
}
