package app.paywall;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import K5.B0_2;

import java.util.Arrays;

import app.billing.QuotaState;
import app.gallery.RecordingScreens;
import app.recordings.VideoPlayerUiState;

import animation.O3_2;
import animation.V3_2;
import animation.W3_2;
import animation.a0_2;
import animation.b1;
import animation.q0;

import v0.S0_2;
import v0.Y_2;

/**
 * Content chosen by kind, all over one state holder. Kinds 0 to 3 are buttons whose click sets the
 * state to FALSE, and 4 is a remaining-quota label. Kind 5 passes a Boolean to q0.a_3.a, 6 shows a
 * video title, and any other kind shows an icon tinted by VideoPlayerUiState.active.
 */
public final class PaywallSection implements Function2 {
    public final int kind;
    public final Y_2 state;

    public PaywallSection(Y_2 state, int kind) {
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
                        Object remembered = composer.rememberedValue();
                        // The setter is stored only while the slot is empty and is never replaced,
                        // so it keeps the first this.state it saw.
                        if (remembered == Composer.Companion.getEmpty()) {
                            // Setter kinds 1, 5, 2 and 7 used by these cases all set the state to
                            // FALSE.
                            remembered = new PaywallStateSetter(this.state, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        b1.e((Function0) remembered, null, false, null, null, null, PaywallComposables.priceLabel, composer, 805306374, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new PaywallStateSetter(this.state, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        b1.e((Function0) remembered, null, false, null, null, null, RecordingScreens.dialogStyle, composer, 805306374, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new PaywallStateSetter(this.state, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        b1.e((Function0) remembered, null, false, null, null, null, RecordingScreens.listStyle, composer, 805306374, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new PaywallStateSetter(this.state, 7);
                            composer.updateRememberedValue(remembered);
                        }
                        b1.e((Function0) remembered, null, false, null, null, null, RecordingScreens.headerStyle, composer, 805306374, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        S0_2 quotaState = this.state;
                        // The state must hold a QuotaState, or the cast throws.
                        QuotaState quota = (QuotaState) quotaState.getValue();
                        long limit = quota.limitMs;
                        long used = quota.usedMs;
                        long zero = 0L;
                        // Remaining quota in milliseconds, never below zero.
                        long remaining = limit - B0_2.w(used, 0L, limit < 0L ? 0L : limit);
                        String label;
                        // Zero or negative remaining time picks a fixed resource instead of a
                        // plural count.
                        if ((remaining < 0L ? 0L : remaining) <= 0L) {
                            composer.startReplaceGroup(1370111911);
                            label = b4.a_2.Q(2131820703, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1370308606);
                            QuotaState quota1 = (QuotaState) quotaState.getValue();
                            long limit1 = quota1.limitMs;
                            // Remaining is recomputed from a fresh read. For example, 61,000 ms
                            // left gives (61,000 + 59,999) / 60,000 = 2 minutes, 60,000 gives 1,
                            // and 1 gives 1.
                            long remaining1 = limit1 - B0_2.w(quota1.usedMs, 0L, limit1 < 0L ? 0L : limit1);
                            // Whole minutes, rounded up.
                            int minutes = (int) (((remaining1 < 0L ? 0L : remaining1) + 59999L) / 60000L);
                            QuotaState quota2 = (QuotaState) quotaState.getValue();
                            long limit2 = quota2.limitMs;
                            long remaining2 = limit2 - B0_2.w(quota2.usedMs, 0L, limit2 < 0L ? 0L : limit2);
                            // The format argument repeats the minute computation. It agrees with
                            // minutes unless the state changes during this call.
                            Object[] formatArgs = {(int) (((remaining2 >= 0L ? remaining2 : zero) + 59999L) / 60000L)};
                            // minutes selects the plural form and formatArgs supplies the shown
                            // number.
                            label = a5.g_2.B(composer).getQuantityString(2131689475, minutes, Arrays.copyOf(formatArgs, 1));
                            composer.endReplaceGroup();
                        }
                        O3_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((V3_2) composer.consume(W3_2.a)).n, composer,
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
                        // The state must hold a Boolean, and a null value is passed on as null.
                        q0.a_3.a((Boolean) this.state.getValue(), null, composer, 0);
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
                        // with the h text style.
                        O3_2.b(((VideoPlayerUiState) this.state.getValue()).displayName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                                ((V3_2) composer.consume(W3_2.a)).h, composer, 0, 3072, 57342);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Integer) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        T0.e icon = B.e.z();
                        String description = b4.a_2.Q(2131820586, composer);
                        long tint;
                        // The tint follows active: the scheme's a color when true, q when false.
                        // Each branch has its own group key.
                        if (((VideoPlayerUiState) this.state.getValue()).active) {
                            composer.startReplaceGroup(-1013398588);
                            tint = ((s0.Y_2) composer.consume(a0_2.a)).a;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1013296350);
                            tint = ((s0.Y_2) composer.consume(a0_2.a)).q;
                            composer.endReplaceGroup();
                        }
                        s0.S0_2.b(icon, description, null, tint, composer, 0, 4);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
