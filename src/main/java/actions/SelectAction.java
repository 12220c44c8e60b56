/*
 * Writes the paywall's choice when the click runs. Kind 3 stores target into the plan list's
 * state, and Compose redraws whatever reads that state. Every other kind marks the free plan as
 * chosen and then dismisses the screen.
 */
package actions;

import androidx.compose.runtime.MutableState;

import app.billing.FreePlanManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The paywall's select actions. Kind 3 makes target the selected plan of the plan list (state is its
 * MutableState); kind 4 records that the free plan was chosen (target is the FreePlanManager) and then runs
 * the action in state (the screen's onDismiss).
 */
public final class SelectAction implements Function0 {
    private final Object target;
    private final int kind;
    private final Object state;

    public SelectAction(Object target, int kind, Object state) {
        this.target = target;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                ((MutableState) this.state).setValue(this.target);
                break;
            // Any kind other than 3 lands here, so target must be a FreePlanManager and state a
            // Function0. The flag is written with apply before the dismiss runs, and apply updates
            // the in-memory preferences at once, so FreePlanManager.isActive already sees it.
            default:
                ((FreePlanManager) this.target).prefs.edit().putBoolean("free_plan_selected", true).apply();
                ((Function0) this.state).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
