/*
 * Two-argument callback that calls AppScreens.RootContent again with the captured navigation flow
 * and app state, using the composer it receives.
 */
package app.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;


public final class ScreenBinder implements Function2 {
    public final Flow $navigationRequests;
    public final StateFlow $appState;
    public ScreenBinder(Flow navigationRequests, StateFlow appState, int changed) {
        this.$navigationRequests = navigationRequests;
        this.$appState = appState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed on are computed from the constant 1, so every call hands RootContent
        // the same value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AppScreens.RootContent(this.$navigationRequests, this.$appState, composer, changed);
        return Unit.INSTANCE;
    }
}
