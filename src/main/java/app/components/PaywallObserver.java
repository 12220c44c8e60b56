/*
 * Runs as a one-shot Compose effect body that sets the shared showPaywall flag to true when the
 * observed screen State currently holds RootScreen.PAYWALL. RootContent launches it keyed on the
 * current screen. The flag is never set back to false here.
 */
package app.components;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.navigation.RootScreen;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;


public final class PaywallObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public final MutableState showPaywall;

    public PaywallObserver(State state, MutableState showPaywall, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.showPaywall = showPaywall;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invocation works on a fresh copy built by create with the same State and flag, so
        // the original lambda keeps no per-run state.
        PaywallObserver observer = (PaywallObserver) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it runs to completion before invoke returns Unit.
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation<?> completion) {
        return new PaywallObserver(this.state, this.showPaywall, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any other screen, or null, leaves the flag as it was.
        if ((RootScreen) this.state.getValue() == RootScreen.PAYWALL) {
            this.showPaywall.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
