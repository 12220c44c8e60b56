/*
 * Sends one analytics screen_view event tagged with the screen name gallery each time the block
 * runs, reading the shared instance in AnalyticsHolder at that moment. invoke makes a new instance
 * through create and drives its invokeSuspend at once with Unit, so the work finishes inside the
 * call and nothing suspends.
 */
package app.gallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsHolder;

/**
 * Logs a screen_view event for the gallery screen when run, and logs nothing when analytics is
 * null.
 */
public final class GalleryScreenViewLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public GalleryScreenViewLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new GalleryScreenViewLogger(2, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // The cast throws ClassCastException for a first argument that is not a CoroutineScope,
        // even though create then ignores the scope.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        // Each call builds a fresh instance through n() and runs its p(), so each call logs one
        // event.
        GalleryScreenViewLogger logger = (GalleryScreenViewLogger) create(scope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Unit is never a failed Result, so this check passes on the invoke path and rethrows only
        // when resumed with a failure.
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "gallery");
            firebaseAnalytics.logEvent("screen_view", bundle);
        }
        return Unit.INSTANCE;
    }
}
