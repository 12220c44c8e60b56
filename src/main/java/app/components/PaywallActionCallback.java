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
    public final StateFlow $appState;
    public PaywallActionCallback(StateFlow appState, int variant) {
        this.$variant = variant;
        this.$appState = appState;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                // A $appState that is not a MutableStateFlow throws ClassCastException here. A null one fails
                // at getClass() before setValue runs.
                MutableStateFlow state = (MutableStateFlow) this.$appState;
                state.getClass();
                state.setValue(RootScreen.MAIN);
                break;
            case 1:
                MutableStateFlow state2 = (MutableStateFlow) this.$appState;
                state2.getClass();
                state2.setValue(RootScreen.PAYWALL);
                break;
            case 2:
                MutableStateFlow state3 = (MutableStateFlow) this.$appState;
                state3.getClass();
                state3.setValue(RootScreen.MAIN);
                break;
            default:
                MutableStateFlow state4 = (MutableStateFlow) this.$appState;
                state4.getClass();
                state4.setValue(RootScreen.MAIN);
                break;
        }
        return Unit.INSTANCE;
    }
}
