/*
 * Composable content for Home's dialog buttons and usage label, chosen by kind. Kind 4 reads a
 * UsageQuota from state and shows the minutes-left text. Every other kind draws a TextButton whose
 * click clears state as a flag and whose label comes from HomeLambdas.
 */
package app.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.billing.UsageQuota;
import app.home.HomeLambdas;
import app.home.HomeUi;
import com.lordavio.gamescreenrecorderpro.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Home's dialog buttons: 1 and 2 the permission dialogs' cancel button, 3 the limit dialog's "not now" button
 * (each closes its dialog by clearing the flag); 4 the usage chip's label (minutes left this month).
 */
public final class DialogButtons implements Function2<Object, Object, Object> {
    public final State state;
    public final int kind;

    public DialogButtons(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two changed bits equal 2 and the composer can skip, nothing is emitted and
        // the group is closed instead.
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 4) {
            UsageQuota usage = (UsageQuota) state.getValue();
            HomeUi.PlainText(StringResources_androidKt.stringResource(R.string.screens_minutes_left,
                    new Object[]{HomeUi.remainingMinutes(usage.usedMillis, usage.limitMillis)}, composer, 0), composer, 0);
            return Unit.INSTANCE;
        }
        // In this branch state must be a MutableState. Kind 3 picks HomeLambdas 31 for the label,
        // and every other kind picks 22.
        androidx.compose.material3.ButtonKt.TextButton(new DismissActions((MutableState) state, kind), null, false, null, null, null,
                null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1300418514, true,
                        new HomeLambdas(kind == 3 ? 31 : 22), composer, 54), composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
