/*
 * Builds three composable lambdas once, as static fields through JC.lambda, each under its own
 * fixed key. Each one checks its changed flags and skips its group when the composer allows.
 * Otherwise it draws a string resource through JC.Icon or M3s.Text.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The editor screen's fixed composable lambdas: the back icon, the export button label and the free-space dialog title. */
public final class ButtonStyleHolder {
    private ButtonStyleHolder() {}

    public static final ComposableLambda backIcon = JC.lambda(-1148380331, (Function2) (c, ch) -> {
        Composer composer = (Composer) c;
        if ((((Integer) ch) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The editor_back string goes to JC.Icon together with the back icon from Mods.
            JC.Icon(Mods.iconBack(), JC.stringResource(R.string.editor_back, composer), null, null, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }, false);

    /**
     * This lambda takes a scope as its first argument, so its skip test uses mask 17 and value 16
     * instead of 3 and 2 like the other two.
     */
    public static final ComposableLambda exportLabel = JC.lambda(1436815672, (Function3) (scope, c, ch) -> {
        Composer composer = (Composer) c;
        if ((((Integer) ch) & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            M3s.Text(JC.stringResource(R.string.editor_export, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }, false);

    /**
     * Like backIcon, it takes only the composer and the changed flags.
     */
    public static final ComposableLambda cleanupDialogTitle = JC.lambda(-607245390, (Function2) (c, ch) -> {
        Composer composer = (Composer) c;
        if ((((Integer) ch) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            M3s.Text(JC.stringResource(R.string.editor_cleanup_title, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }, false);
}
