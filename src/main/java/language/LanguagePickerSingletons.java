/*
 * Holds the two button labels of the language sheet as shared composable values that are built
 * once. Each value wraps a Label that resolves its string resource in the current composition.
 */
package language;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Composable singletons of the language sheet: the labels of its two buttons. */
public final class LanguagePickerSingletons {
    /**
     * Created once at class load and reused by every composition. The fixed key gives each label a
     * stable group identity across recompositions.
     */
    public static final ComposableLambdaImpl confirmContent = new ComposableLambdaImpl(1551339302, false, new Label(R.string.language_sheet_confirm));
    public static final ComposableLambdaImpl dismissContent = new ComposableLambdaImpl(-1932487563, false, new Label(R.string.language_sheet_cancel));

    private LanguagePickerSingletons() {
    }

    /** A button's content (RowScope, Composer, changed): one text. */
    static final class Label implements Function3 {
        final int textRes;

        Label(int textRes) {
            this.textRes = textRes;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // When the caller reports nothing changed and the composer can skip, the label's group
            // is skipped and the old text stays on screen.
            if ((((Integer) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                M3s.Text(JC.stringResource(this.textRes, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
