package app.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.flow.Flow;


public final class ContentLambda implements Function2 {
    public final Flow $panel;
    public final boolean $enabled;
    public final int $changed;
    public ContentLambda(Flow panel, boolean enabled, int i) {
        this.$panel = panel;
        this.$enabled = enabled;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored flags. For example, 0 becomes U(1) before
        // MainScaffold.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        AppScreens.MainScaffold(this.$panel, this.$enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
