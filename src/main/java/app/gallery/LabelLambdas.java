/*
 * Draws one piece of text through a single Function2 whose kind picks the path: kinds 2 and 3
 * re-enter InfoChip or SectionHeader with the stored flags, and every other kind draws the text
 * with HomeUi.PlainText.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.home.HomeUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** (label, 1): a chip's label; (label, 4): a text field's label; (changed, 2, label): restarts InfoChip; (changed, 3, title): restarts SectionHeader. */
public final class LabelLambdas implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final int kind;
    private final int changed;

    /**
     * changed stays 0 here; it is read only on the kind 2 and 3 paths.
     */
    public LabelLambdas(String label, int kind) {
        this(0, kind, label);
    }

    public LabelLambdas(int changed, int kind, String text) {
        this.text = text;
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composerArg, Integer changedArg) {
        Composer composer = composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 2) {
            RecordingScreens.InfoChip(text, composer, flags);
        } else if (kind == 3) {
            RecordingScreens.SectionHeader(text, composer, flags);
        } else if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HomeUi.PlainText(text, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
