/*
 * Two-argument callback that renders AppScreens.MainScaffold again with the captured navigation
 * flow and banner flag. It takes the composer from its first argument and derives the flags from
 * the captured $changed value, not from the second argument.
 */
package app.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.flow.Flow;


public final class ContentLambda implements Function2 {
    public final Flow $navigationRequests;
    public final boolean $showBanner;
    /**
     * Flags captured at construction. Each invoke sets the lowest bit on a copy, so this field
     * keeps its captured value.
     */
    public final int $changed;
    public ContentLambda(Flow navigationRequests, boolean showBanner, int changed) {
        this.$navigationRequests = navigationRequests;
        this.$showBanner = showBanner;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer, because it is cast and unboxed below even though
        // its value is discarded; a null or other type throws.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit of the stored flags. For example, 0 becomes updateChangedFlags(1) before
        // MainScaffold.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        AppScreens.MainScaffold(this.$navigationRequests, this.$showBanner, composer, changed);
        return Unit.INSTANCE;
    }
}
