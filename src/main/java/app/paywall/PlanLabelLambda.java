/*
 * Builds the restore button's label from the access state captured when the lambda is made. invoke
 * reads only that field, so showing a changed state needs a new PlanLabelLambda instance.
 */
package app.paywall;

import androidx.compose.runtime.Composer;


import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The restore button's label (kind 3): "Restoring…" while a restore runs, else "Restore purchases". */
public final class PlanLabelLambda implements Function3 {
    private final int kind;
    private final ProductItem access;

    public PlanLabelLambda(int kind, ProductItem access) {
        this.kind = kind;
        this.access = access;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // It skips and keeps the last text only when the changed bits report nothing new and the
        // composer allows skipping.
        if ((((Integer) changedArg) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Restoring, or any other PendingState, gives paywall_restoring; IdleState or
            // FailedState gives paywall_restore.
            int label = this.access instanceof PendingState ? R.string.paywall_restoring : R.string.paywall_restore;
            M3s.Text(JC.stringResource(label, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
