package app.paywall;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;

/**
 * Text content blocks. Kind 0 (built from a string resource) and kind 1 (a ready text) are button labels; kind
 * 2 is the plan list's badge card, which names the free plan's days when value is a count; kind 4 (a label
 * text) draws value as kind 1 does.
 */
public final class LabelContent implements Function3 {
    public final int labelRes;
    public final int kind;
    public final Object value;

    public LabelContent(int labelRes) {
        this.labelRes = labelRes;
        this.kind = 0;
        this.value = null;
    }

    public LabelContent(int kind, Object value) {
        this.labelRes = 0;
        this.kind = kind;
        this.value = value;
    }

    public LabelContent(String label, int kind) {
        this.labelRes = 0;
        this.kind = kind;
        this.value = label;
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
            String label;
            if (this.kind == 0) {
                label = JC.stringResource(this.labelRes, composer);
            } else if (this.kind == 2) {
                label = this.value != null ? JC.stringResource(R.string.paywall_badge_free_days, new Object[]{this.value}, composer) : JC.stringResource(R.string.paywall_badge, composer);
            } else {
                label = (String) this.value;
            }
            M3s.Text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
