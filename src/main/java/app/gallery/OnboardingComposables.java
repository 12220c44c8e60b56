/*
 * Keeps the onboarding skip button's content as one static composable lambda, so every caller that
 * reads the field gets the same instance rather than a new one per composition.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Composable singletons of the onboarding screen: the skip button's label. */
public final class OnboardingComposables {
    /**
     * Label's invoke is the body of this lambda and receives the row scope, which it does not use.
     */
    public static final ComposableLambdaImpl skipButtonLabel = new ComposableLambdaImpl(-1184317437, false, new Label());

    private OnboardingComposables() {
    }

    /** The skip button's content (RowScope, Composer, changed). */
    static final class Label implements Function3 {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Bits 1 and 16 together decide skipping: changedArg 16 gives 16 & 17 = 16 and skips
            // when the composer allows it, while 17 or 0 draws the text.
            if ((((Integer) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                M3s.Text(JC.stringResource(R.string.onboarding_skip, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
