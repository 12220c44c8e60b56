package app.gallery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHolder;
import Function2;
import u5.b_2;

public final class ScreenViewLogger3 extends SuspendLambda implements e {
    @Override
    public final Object i(Object scope, Object continuation) {
        p7.x_2 coroutineScope = (p7.x_2) scope;
        ScreenViewLogger3 screenViewLogger3 = (ScreenViewLogger3) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        screenViewLogger3.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new ScreenViewLogger3(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b_2.G(result);
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
        // No event is sent while AnalyticsHolder.analytics is null, and the coroutine still
        // completes normally.
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            // Uses the standard screen_view event with a screen_name parameter. This class always
            // reports settings.
            bundle.putString("screen_name", "settings");
            firebaseAnalytics.logEvent("screen_view", bundle);
        }
        return Unit.INSTANCE;
    }

    public ScreenViewLogger3(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
