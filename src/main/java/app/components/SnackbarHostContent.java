package app.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SnackbarHostState;
import com.lordavio.gamescreenrecorderpro.compose.JC;

/**
 * Both variants render the same SnackbarHost call for $snackbarState.
 */
public final class SnackbarHostContent implements Function2 {
    public final int $variant;
    public final SnackbarHostState $snackbarState;
    public SnackbarHostContent(SnackbarHostState snackbarState, int variant) {
        this.$variant = variant;
        this.$snackbarState = snackbarState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The call is skipped via composer.skipToGroupEnd() only when the low two bits equal 2 and
                // composer.getSkipping() is true. For example, 6 & 3 = 2 qualifies, while 7 does not.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    JC.SnackbarHost(this.$snackbarState, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    JC.SnackbarHost(this.$snackbarState, null, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
