package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import animation.O3_2;
import animation.V3_2;
import animation.W3_2;
import n1.H_2;
import H0.n_2;
import H0.q_2;
import androidx.compose.foundation.layout.a_2;
import Composer;
import Function2;

public final class LabelText implements e {
    public final String text;
    public final long color;

    public LabelText(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        // With mask 3 compared against 2, the text is emitted unless the bits equal 2 and
        // composer.z() is true.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.z()) {
            H_2 textStyle = ((V3_2) composer.k(W3_2.a)).o;
            q_2 modifier = a_2.i(n_2.b, 8, 2);
            // The style is read through composer.k on each run rather than stored in the instance.
            O3_2.b(this.text, modifier, this.color, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer, 48, 3120, 55288);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
