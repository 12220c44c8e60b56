/*
 * Renders one fixed piece of paywall UI per kind, with no state besides the kind. The skip check
 * runs before the switch, so every kind, including those that draw nothing, returns early when
 * recomposition can be skipped. Kinds 5 and 6 are single text labels taken from string resources.
 * Kind 7 stacks four feature banners, each pairing a string with an icon.
 */
package content;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.FaceKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.runtime.Composer;

import app.paywall.PaywallComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The paywall's fixed content blocks (PaywallComposables' static ComposableLambdas). Kind 5 is the label of
 * the leave dialog's stay button, 6 the retry button's label, 7 the row of premium features; 4 draws nothing.
 */
public final class PaywallStaticContent implements Function3 {
    private final int kind;

    public PaywallStaticContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The same rule holds for all kinds: skip only when the changed flags report no change and
        // the composer is skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 5:
                M3s.Text(JC.stringResource(R.string.paywall_stay, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            case 6:
                M3s.Text(JC.stringResource(R.string.paywall_retry, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            case 7:
                // Call order is the on-screen order: no limit, facecam, quality, editor. Only the
                // first icon comes from Mods; the others come from the filled Material icon set.
                PaywallComposables.Banner(JC.stringResource(R.string.paywall_feature_no_limit, composer), Mods.iconPlay(), composer, 0);
                PaywallComposables.Banner(JC.stringResource(R.string.paywall_feature_facecam, composer), FaceKt.getFace(Icons.Filled.INSTANCE), composer, 0);
                PaywallComposables.Banner(JC.stringResource(R.string.paywall_feature_quality, composer), StarKt.getStar(Icons.Filled.INSTANCE), composer, 0);
                PaywallComposables.Banner(JC.stringResource(R.string.paywall_feature_editor, composer), CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), composer, 0);
                break;
            // Kind 4 and any unknown kind emit nothing and return normally instead of throwing.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
