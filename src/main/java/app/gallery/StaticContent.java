/*
 * Draws one of three fixed pieces of content, picked by kind at construction: the close icon
 * through HomeUi.ActionIcon, or the apply or close text through HomeUi.Label. The arity it reports
 * depends on kind as well.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import app.home.HomeUi;
import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.StaticLambda;

/** Static content lambdas of RecordingScreens: 0 a close icon, 1 the apply/share button label, 2 the close label. */
public final class StaticContent extends StaticLambda {
    public final int kind;

    public StaticContent(int kind) {
        this.kind = kind;
    }

    /** Kotlin's function casts read this: kind 0 is an icon slot (composer, changed), kinds 1 and 2 are button labels (scope, composer, changed). */
    @Override
    public int getArity() {
        return kind == 0 ? 2 : 3;
    }

    @Override
    protected void body(Composer composer) {
        // A kind other than 0, 1 or 2 draws nothing, yet getArity still reports 3 for it.
        switch (kind) {
            case 0: HomeUi.ActionIcon(3, composer, 0); break;
            case 1: HomeUi.Label(R.string.screens_apply, composer, 0); break;
            case 2: HomeUi.Label(R.string.screens_close, composer, 0); break;
            default: break;
        }
    }
}
