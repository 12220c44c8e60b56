/*
 * Sends one analytics screen_view event for the onboarding screen each time the block runs,
 * reading the shared instance in AnalyticsHolder at that moment. invoke builds a new instance
 * through create and runs its invokeSuspend at once with Unit, so the event is sent before invoke
 * returns and nothing suspends.
 */
package app.gallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlinx.coroutines.CoroutineScope;
import app.analytics.AnalyticsHolder;

/**
 * Fires the {@code screen_view} analytics event for the onboarding screen, once
 * the composable first enters the composition.
 */
public final class OnboardingScreenViewLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Arity 2 matches invoke(scope, continuation).
     */
    public OnboardingScreenViewLogger(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // A first argument that is not a CoroutineScope fails the cast above, and the instance
        // invoke was called on serves only as a factory.
        OnboardingScreenViewLogger logger = (OnboardingScreenViewLogger) create(scope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // A fresh instance is made for every run, and value is ignored.
        return new OnboardingScreenViewLogger(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only a failed Result rethrows here; the Unit passed from invoke always passes.
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
        // With no analytics the event is dropped silently. The screen name is always "onboarding".
        if (analytics != null) {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "onboarding");
            analytics.logEvent("screen_view", bundle);
        }
        return Unit.INSTANCE;
    }
}
