/*
 * Draws one fixed piece of Compose content chosen by the kind given at construction: a localized
 * button label through HomeUi.Label or a settings section header through HomeUi.SectionTitle. body
 * receives the composer and switches on kind, while getArity fixes the arity at 3 whatever the
 * kind.
 */
package app.home;

import androidx.compose.runtime.Composer;
import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.StaticLambda;

/**
 * Static content lambdas of RecordingScreens (kinds 8-29): button labels (Function3, RowScope) and the settings
 * list's section headers (Function3, LazyItemScope). Kinds no call site uses draw nothing.
 */
public final class HomeLambdas extends StaticLambda {
    /**
     * Fixed per instance; it alone selects what body draws.
     */
    public final int kind;

    public HomeLambdas(int kind) {
        this.kind = kind;
    }

    /** Kotlin's function casts read this: every kind is a button label or list-item header (scope, composer, changed); one class with both interfaces would otherwise count as a Function2. */
    @Override
    public int getArity() {
        return 3;
    }

    @Override
    protected void body(Composer composer) {
        switch (kind) {
            // Kinds may share a string: 12, 14 and 15 all draw the OK label. Every call passes 0
            // as the final changed argument.
            case 12: case 14: case 15: HomeUi.Label(R.string.screens_ok, composer, 0); break;
            case 17: HomeUi.Label(R.string.screens_retry, composer, 0); break;
            case 21: HomeUi.Label(R.string.screens_clean_up, composer, 0); break;
            case 22: case 24: HomeUi.Label(R.string.screens_cancel, composer, 0); break;
            case 23: HomeUi.Label(R.string.screens_delete, composer, 0); break;
            case 25: HomeUi.SectionTitle(R.string.screens_section_plan, composer, 0); break;
            case 26: HomeUi.SectionTitle(R.string.screens_section_language, composer, 0); break;
            case 27: HomeUi.SectionTitle(R.string.screens_section_video, composer, 0); break;
            case 28: HomeUi.SectionTitle(R.string.screens_section_facecam, composer, 0); break;
            case 29: HomeUi.SectionTitle(R.string.screens_section_about, composer, 0); break;
            case 31: HomeUi.Label(R.string.screens_not_now, composer, 0); break;
            case 32: HomeUi.Label(R.string.screens_open_settings, composer, 0); break;
            case 33: HomeUi.Label(R.string.screens_upgrade, composer, 0); break;
            // A kind with no case, such as 8 or 30, composes nothing.
            default: break;
        }
    }
}
