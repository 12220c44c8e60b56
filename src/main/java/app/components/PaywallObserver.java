package app.components;

import app.navigation.RootScreen;

import v0.Y_2;

/**
 * Coroutine body that sets showPaywall to true when the current root screen is PAYWALL. It never
 * writes false, so the flag stays set once raised.
 */
public final class PaywallObserver extends V6.i implements e7.e {
    public final Y_2 state;
    public final Y_2 showPaywall;

    public PaywallObserver(Y_2 state, Y_2 showPaywall, T6.d_2 completion) {
        super(2, completion);
        this.state = state;
        this.showPaywall = showPaywall;
    }

    @Override
    public final Object i(Object scope, Object completion) {
        p7.x_2 coroutineScope = (p7.x_2) scope;
        PaywallObserver observer = (PaywallObserver) n((T6.d_2) completion, coroutineScope);
        P6.q_2 unit = P6.q_2.a;
        observer.p(unit);
        return unit;
    }

    @Override
    public final T6.d_2 n(T6.d_2 completion, Object scope) {
        // Each run gets a fresh copy holding the same two state objects.
        return new PaywallObserver(this.state, this.showPaywall, completion);
    }

    @Override
    public final Object p(Object result) {
        u5.b_2.G(result);
        if ((RootScreen) this.state.getValue() == RootScreen.PAYWALL) {
            this.showPaywall.setValue(Boolean.TRUE);
        }
        return P6.q_2.a;
    }
}
