/*
 * A composable content lambda that draws text in contentColor through HomeUi.ColoredText.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import app.home.HomeUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** RecordingScreens.Badge's content: its text in the badge's content colour. */
public final class BadgeContent implements Function2<Object, Object, Object> {
    private final String text;
    private final long contentColor;

    public BadgeContent(String text, long contentColor) {
        this.text = text;
        this.contentColor = contentColor;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // group is skipped and its last output kept instead of drawing again.
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HomeUi.ColoredText(text, contentColor, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
