/*
 * Draws the paywall leave dialog's confirm TextButton, labelled with the paywall_leave string. The
 * click finishes the captured context when it is an Activity; with any other context the click
 * does nothing.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The paywall leave dialog's confirm button (kind 3): leaves the app by finishing the activity of context. */
public final class LeaveConfirmButton implements Function2 {
    private final int kind;
    private final Context context;

    public LeaveConfirmButton(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips when the changed flags report no change and the composer is skipping; otherwise
        // the button and its click lambda are built again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = this.context;
            // The lambda captures the local copy of context; a non-Activity context, such as an
            // application context, makes the click a no-op.
            M3s.TextButton(() -> {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                return Unit.INSTANCE;
            }, null, false, null, null, null, JC.rememberLambda(-1, new LeaveLabel(), composer), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }

    private static final class LeaveLabel implements kotlin.jvm.functions.Function3 {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            // Unlike the other labels, this body never checks the skip flags and always emits its
            // Text.
            Composer composer = (Composer) composerArg;
            M3s.Text(JC.stringResource(R.string.paywall_leave, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        }
    }
}
