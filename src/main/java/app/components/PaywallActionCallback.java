package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.state.AppScreen;
import s7.C_2;
import s7.U_2;

/**
 * Every variant calls k(null, screen). Variant 1 targets AppScreen.PAYWALL, and all others target
 * AppScreen.MAIN.
 */
public final class PaywallActionCallback implements Function0 {
    public final int $variant;
    public final C_2 $viewModel;
    public PaywallActionCallback(C_2 viewModel, int i) {
        this.$variant = i;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                // A $viewModel that is not a U_2 throws ClassCastException here. A null one fails
                // at getClass() before k runs.
                U_2 state = (U_2) this.$viewModel;
                state.getClass();
                state.k(null, AppScreen.MAIN);
                break;
            case 1:
                U_2 state2 = (U_2) this.$viewModel;
                state2.getClass();
                state2.k(null, AppScreen.PAYWALL);
                break;
            case 2:
                U_2 state3 = (U_2) this.$viewModel;
                state3.getClass();
                state3.k(null, AppScreen.MAIN);
                break;
            default:
                U_2 state4 = (U_2) this.$viewModel;
                state4.getClass();
                state4.k(null, AppScreen.MAIN);
                break;
        }
        return Unit.INSTANCE;
    }
}
