/*
 * Renders one captured string in one of six ways chosen by mode: an editor caption, a small label,
 * a section header, an info chip, or plain text for mode 4 and above. Modes 0, 2 and 3 forward to
 * other screen functions with a fresh updateChangedFlags(1) mask and ignore the incoming flags.
 * Modes 1, 4 and the default test the flags and may skip.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.lordavio.gamescreenrecorderpro.ui.screens.WebPageActivity;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;

public final class MultiContent implements Function2 {

    public final int mode;
    /**
     * Captured once; every mode shows this value.
     */
    public final String text;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            // Mode 0 hands the text to RecordingEditorScreens.caption.
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                RecordingEditorScreens.caption(text, composer, changed);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                // When the low two bits of changed are 2 and composer.getSkipping() is true, skipToGroupEnd() runs
                // instead of drawing. Mode 1 alone passes the labelSmall style from JC.LocalTypography.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TextStyle textStyle = ((Typography) composer2.consume(JC.LocalTypography)).getLabelSmall();
                    M3s.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composer2, 0, 3456, 53246);
                }
                return unit;
            // Modes 2 and 3 differ only in which RecordingScreens function receives the text.
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RecordingScreens.SectionHeader(text, composer3, changed2);
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                RecordingScreens.InfoChip(text, composer4, changed3);
                return unit;
            // Mode 4 and the default branch draw the same plain text with no style argument, after
            // the same skip test.
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    M3s.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                }
                return unit;
            default:
                Composer composer6 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                int stability = WebPageActivity.stability;
                if ((intValue & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    M3s.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                }
                return unit;
        }
    }

    /**
     * flags is not stored; the two constructors differ only in parameter order.
     */
    public MultiContent(int flags, int mode, String text) {
        this.mode = mode;
        this.text = text;
    }

    public MultiContent(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }
}
