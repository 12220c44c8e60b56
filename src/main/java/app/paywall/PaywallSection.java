/*
 * Provides small pieces of dialog and player UI that each read or write one captured MutableState,
 * chosen by kind in invoke. The button kinds build a PaywallStateSetter once per slot and reuse
 * it. The quota kind works out remaining minutes from a UsageQuota, and the player kinds read a
 * VideoPlayerUiState. Each kind assumes the state holds its own type. Every branch skips all work
 * when the low two bits of the mask are 2 and the composer is skipping.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ranges.RangesKt;

import java.util.Arrays;

import app.billing.UsageQuota;
import app.gallery.RecordingScreens;
import app.recordings.VideoPlayerUiState;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.Resources_androidKt;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.Colors;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3;
import com.lordavio.gamescreenrecorderpro.compose.M3s;

/**
 * Content chosen by kind, all over one state holder. Kinds 0 to 3 are buttons whose click sets the
 * state to FALSE, and 4 is a remaining-quota label. Kind 5 passes a Boolean to q0.a_3.a, 6 shows a
 * video title, and any other kind shows an icon tinted by VideoPlayerUiState.showTrimControls.
 */
public final class PaywallSection implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 6 each have their own case, and any other value draws the
     * trim icon.
     */
    public final int kind;
    /**
     * What it holds depends on kind: 0 to 3 write Boolean.FALSE into it, 5 reads a Boolean, 4
     * reads a UsageQuota, and 6 and the default read a VideoPlayerUiState.
     */
    public final MutableState state;

    public PaywallSection(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The setter is built only while the slot still holds JC.Empty, so later
                        // passes reuse the first one instead of allocating a new one.
                        Object remembered = composer.rememberedValue();
                        if (remembered == JC.Empty) {
                            // Setter kind 1 writes Boolean.FALSE on click. The button shows
                            // PaywallComposables.priceLabel.
                            remembered = new PaywallStateSetter(this.state, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        M3s.TextButton((Function0) remembered, null, false, null, null, null, PaywallComposables.priceLabel, composer, 805306374, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same pattern as kind 0, with setter kind 5 and the shared permission OK
                        // label.
                        Object remembered = composer.rememberedValue();
                        if (remembered == JC.Empty) {
                            remembered = new PaywallStateSetter(this.state, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        M3s.TextButton((Function0) remembered, null, false, null, null, null, RecordingScreens.permissionOkLabel, composer, 805306374, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same pattern, with setter kind 2 and the permission-denied OK label.
                        Object remembered = composer.rememberedValue();
                        if (remembered == JC.Empty) {
                            remembered = new PaywallStateSetter(this.state, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        M3s.TextButton((Function0) remembered, null, false, null, null, null, RecordingScreens.permissionDeniedOkLabel, composer, 805306374, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same pattern, with setter kind 7 and the limit OK label.
                        Object remembered = composer.rememberedValue();
                        if (remembered == JC.Empty) {
                            remembered = new PaywallStateSetter(this.state, 7);
                            composer.updateRememberedValue(remembered);
                        }
                        M3s.TextButton((Function0) remembered, null, false, null, null, null, RecordingScreens.limitOkLabel, composer, 805306374, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The quota is read from the state up to three times in this branch, once
                        // for the branch test and twice more inside the minutes branch.
                        State quotaState = this.state;
                        // The state must hold a UsageQuota, or the cast throws.
                        UsageQuota quota = (UsageQuota) quotaState.getValue();
                        long limit = quota.limitMillis;
                        long used = quota.usedMillis;
                        long zero = 0L;
                        // Remaining quota in milliseconds, never below zero.
                        long remaining = limit - RangesKt.coerceIn(used, 0L, limit < 0L ? 0L : limit);
                        String label;
                        // Example: limit 600000 and used 700000 clamp used to 600000, so remaining
                        // is 0 and the no-minutes string is chosen. A negative limit also lands
                        // here, because its negative remainder counts as 0.
                        if ((remaining < 0L ? 0L : remaining) <= 0L) {
                            // The two label paths use separate group keys so their slot contents
                            // stay apart.
                            composer.startReplaceGroup(1370111911);
                            label = JC.stringResource(R.string.usage_no_minutes_left, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1370308606);
                            UsageQuota quota1 = (UsageQuota) quotaState.getValue();
                            long limit1 = quota1.limitMillis;
                            long remaining1 = limit1 - RangesKt.coerceIn(quota1.usedMillis, 0L, limit1 < 0L ? 0L : limit1);
                            // Whole minutes, rounded up.
                            int minutes = (int) (((remaining1 < 0L ? 0L : remaining1) + 59999L) / 60000L);
                            // The quota is read again and the same minute count is recomputed as
                            // the format argument. While the state is unchanged, the plural form
                            // and the shown number agree.
                            UsageQuota quota2 = (UsageQuota) quotaState.getValue();
                            long limit2 = quota2.limitMillis;
                            long remaining2 = limit2 - RangesKt.coerceIn(quota2.usedMillis, 0L, limit2 < 0L ? 0L : limit2);
                            // Example: 450000 ms left gives (450000 + 59999) / 60000 = 8, so 7.5
                            // minutes shows as 8. 1 ms left shows as 1.
                            Object[] formatArgs = {(int) (((remaining2 >= 0L ? remaining2 : zero) + 59999L) / 60000L)};
                            // minutes picks the plural form, and formatArgs supplies the number
                            // printed in the string.
                            label = Resources_androidKt.resources(composer, 0).getQuantityString(R.plurals.usage_minutes_left, minutes, Arrays.copyOf(formatArgs, 1));
                            composer.endReplaceGroup();
                        }
                        // Drawn in the labelMedium style, with all other Text arguments left at
                        // their defaults.
                        M3s.Text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(JC.LocalTypography)).getLabelMedium(), composer,
                                0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The state must hold a Boolean (the menu's expanded flag).
                        ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) this.state.getValue(), null, composer, 0, 2);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The state must hold a VideoPlayerUiState, whose displayName is drawn
                        // with the titleMedium text style.
                        M3s.Text(((VideoPlayerUiState) this.state.getValue()).displayName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                                ((Typography) composer.consume(JC.LocalTypography)).getTitleMedium(), composer, 0, 3072, 57342);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Material's filled Edit icon, described by the cd_player_trim string.
                        ImageVector icon = EditKt.getEdit(Icons.Filled.INSTANCE);
                        String description = JC.stringResource(R.string.cd_player_trim, composer);
                        long tint;
                        // The tint follows showTrimControls: the scheme's primary color when true, onSurface when false.
                        // Each branch has its own group key.
                        if (((VideoPlayerUiState) this.state.getValue()).showTrimControls) {
                            composer.startReplaceGroup(-1013398588);
                            tint = Colors.primary((ColorScheme) composer.consume(JC.LocalColorScheme));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1013296350);
                            tint = Colors.onSurface((ColorScheme) composer.consume(JC.LocalColorScheme));
                            composer.endReplaceGroup();
                        }
                        M3.Icon(icon, description, null, tint, composer, 0, 4);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
