/*
 * Wraps Activity.finish as a no-argument Compose callback.
 */
package app.actions;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the activity (the web page's back button). */
public final class FinishLambda implements Function0<Unit> {
    private final Activity activity;

    /**
     * kind is accepted and dropped; every instance only finishes the given activity.
     */
    public FinishLambda(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
