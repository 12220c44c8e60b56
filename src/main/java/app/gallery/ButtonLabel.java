/*
 * Row content for the onboarding next/finish button. It shows the allow-and-continue string when
 * isLast is true and the next string otherwise. OnboardingContent builds it from the same
 * last-page flag that drives CompleteAction, so the text and the action switch together.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;


import com.lordavio.gamescreenrecorderpro.R;

import androidx.compose.foundation.layout.RowScope;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;

/**
 * Label of the next / finish button: the finish text on the last page, next otherwise.
 */
public final class ButtonLabel implements Function3 {

    public final boolean isLast;

    public ButtonLabel(boolean isLast) {
        this.isLast = isLast;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope button = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // The label is skipped only when flags masked with 0x11 equal 16 and composer.getSkipping() holds.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label;
            if (isLast) {
                // Each branch opens a replace group with its own key, so Compose treats the two
                // labels as separate groups when isLast flips between compositions.
                composer.startReplaceGroup(-1681188751);
                label = JC.stringResource(R.string.allow_and_continue, composer);
            } else {
                composer.startReplaceGroup(-1681187190);
                label = JC.stringResource(R.string.next, composer);
            }
            // Both branches open exactly one group, so this single endReplaceGroup balances
            // whichever was taken.
            composer.endReplaceGroup();
            // Only the chosen label and the composer carry real values; the other arguments stay
            // at the placeholders given here.
            M3s.Text(label, null, 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
