/*
 * Re-composes one onboarding composable with the argument captured at construction, choosing which
 * composable by kind.
 */
package callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.gallery.OnboardingPage;
import app.gallery.OnboardingScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group of Compose restart lambdas (what endRestartGroup's scope re-runs with the same arguments).
 * Kind 2: OnboardingScreens.OnboardingScreen(onComplete); kind 3: OnboardingScreens.PageItem(page).
 */
public final class RestartCallback implements Function2 {
    public final int changed;
    public final int kind;
    public final Object arg;

    public RestartCallback(int changed, int kind, Object arg) {
        this.changed = changed;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the stored changed value with its lowest bit set; the changedArg
        // passed in is not consulted.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only kind 2 goes to OnboardingScreen. Every other kind, not just 3, goes to PageItem, so
        // arg must then be an OnboardingPage or the cast throws.
        if (this.kind == 2) {
            OnboardingScreens.OnboardingScreen((Function0) this.arg, composer, flags);
        } else {
            OnboardingScreens.PageItem((OnboardingPage) this.arg, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
