package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation.RootScreen;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Every variant writes the root screen. Variant 1 targets RootScreen.PAYWALL, and all others target
 * RootScreen.MAIN.
 */
public final class PaywallActionCallback implements Function0 {
    public final int $variant;
    public final StateFlow $viewModel;
    public PaywallActionCallback(StateFlow viewModel, int i) {
        this.$variant = i;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                // A $viewModel that is not a MutableStateFlow throws ClassCastException here. A null one fails
                // at getClass() before k runs.
                MutableStateFlow state = (MutableStateFlow) this.$viewModel;
                state.getClass();
                state.setValue(RootScreen.MAIN);
                break;
            case 1:
                MutableStateFlow state2 = (MutableStateFlow) this.$viewModel;
                state2.getClass();
                state2.setValue(RootScreen.PAYWALL);
                break;
            case 2:
                MutableStateFlow state3 = (MutableStateFlow) this.$viewModel;
                state3.getClass();
                state3.setValue(RootScreen.MAIN);
                break;
            default:
                MutableStateFlow state4 = (MutableStateFlow) this.$viewModel;
                state4.getClass();
                state4.setValue(RootScreen.MAIN);
                break;
        }
        return Unit.INSTANCE;
    }
}
