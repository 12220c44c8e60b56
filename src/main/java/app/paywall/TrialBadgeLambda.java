/*
 * Draws the plan card's trial badge text from the product captured at construction. The text is
 * formatted through the Context, not through composition resources. invoke reads only the fields,
 * so a changed product needs a new TrialBadgeLambda instance.
 */
package app.paywall;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.billing.ProductState;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The plan card's trial badge (kind 3): the length of the plan's free trial. */
public final class TrialBadgeLambda implements Function2 {
    private final Context context;
    private final int kind;
    private final ProductState product;

    public TrialBadgeLambda(Context context, int kind, ProductState product) {
        this.context = context;
        this.kind = kind;
        this.product = product;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This lambda has no parameters of its own, so only the lower two changed bits are tested;
        // their value 2 plus a skipping composer keeps the previous text.
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Integer days = PaywallComposables.getTrialDays(this.product);
            // For example, 7 trial days formats paywall_trial_badge with 7, and a null from
            // getTrialDays falls back to paywall_free_trial.
            String text = days != null ? this.context.getString(R.string.paywall_trial_badge, days) : this.context.getString(R.string.paywall_free_trial);
            M3s.Text(text, Mods.padding(Modifier.Companion, 8, 2), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
        }
        return Unit.INSTANCE;
    }
}
