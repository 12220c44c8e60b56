/*
 * Sends one analytics screen_view event for the settings screen each time the block runs, using
 * whatever instance AnalyticsHolder holds at that moment. invoke makes a new instance through
 * create and drives its invokeSuspend directly with Unit, so the event is logged before invoke
 * returns and the block never suspends.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHolder;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsScreenViewLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The receiving instance acts only as a factory; the scope is cast, which fails for
        // anything that is not a CoroutineScope, but create ignores it.
        SettingsScreenViewLogger logger = (SettingsScreenViewLogger) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsScreenViewLogger(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only for a failed Result; the Unit from invoke is never one.
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // No event is sent while AnalyticsHolder.firebaseAnalytics is null, and the coroutine still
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

    public SettingsScreenViewLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
