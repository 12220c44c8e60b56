/*
 * Composes a bottom-bar item's label as text from the string resource its NavItem names, and skips
 * when Compose allows.
 */
package app.navlabels;

import androidx.compose.runtime.Composer;

import app.components.NavItem;

import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8 lambda group of text slots. Kind 2: a bottom-bar item's label (its NavItem's label text). */
public final class LabelLambda implements Function2 {
    public final int kind;
    /**
     * Stored as Object and cast to NavItem when composing, so any other value throws
     * ClassCastException there.
     */
    public final Object navItem;

    public LabelLambda(int kind, Object navItem) {
        this.kind = kind;
        this.navItem = navItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Masked changed bits equal to 2 with a skipping composer leave the previous label in
        // place.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            M3s.Text(JC.stringResource(((NavItem) this.navItem).labelRes, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
