/*
 * Composes one dialog slot per instance. The kind is set at construction and picks the branch on
 * every call. The text slots look up their string resources through the composer on each
 * composition, so they follow the current locale and configuration.
 */
package dialogs;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The slots of the paywall's leave dialog (PaywallComposables.badgeContent, trialLabel, checkIcon): kind 3 the
 * icon, 4 the title, 5 the text; 6 draws nothing. The byte only tells this constructor apart.
 */
public final class LeaveDialogSlots implements Function2 {
    private final int kind;

    public LeaveDialogSlots(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When Compose reports the slot's inputs unchanged and the composer can skip, the whole
        // group is skipped and the earlier drawing stays. The kind never changes after
        // construction, so a skipped slot cannot differ from what it would draw.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 3:
                M3.Icon(Mods.iconWarning(), null, null, 0L, composer, 48, 12);
                break;
            case 4:
                M3s.Text(JC.stringResource(R.string.paywall_leave_title, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            case 5:
                M3s.Text(JC.stringResource(R.string.paywall_leave_text, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            // Kind 6, and any other unmatched value, lands here and draws nothing but still
            // returns Unit. An unknown kind therefore gives an empty slot rather than an error.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
