package app.paywall;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import animation.O3_2;

public final class LabelContent implements Function3 {
    public final int labelRes;

    public LabelContent(int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the change bits masked with 17 equal 16 and composer.getSkipping() allows it, drawing is
        // skipped. Otherwise the string for labelRes is looked up and drawn.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = b4.a_2.Q(this.labelRes, composer);
            O3_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
