/*
 * Draws fixed pieces of dialog and list UI, chosen by an integer kind. body switches on kind and
 * calls one HomeUi piece: a title from a string id, a message read through stringResource, an icon
 * by index, or a progress indicator. Each instance holds only its kind, so one object per kind can
 * be reused wherever that slot appears.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.home.HomeUi;
import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.StaticLambda;

/**
 * Static content lambdas of RecordingScreens (kinds 8-29): dialog titles and texts, icon-button icons, the
 * projects list's loading and empty bodies. Kinds no call site uses draw nothing.
 */
public final class UiLambdas extends StaticLambda {
    public final int kind;

    public UiLambdas(int kind, byte unused) {
        this.kind = kind;
    }

    /** Kotlin's function casts read this: every kind is a slot (title, text, icon, body) called with (composer, changed). */
    @Override
    public int getArity() {
        return 2;
    }

    @Override
    protected void body(Composer composer) {
        // Some kinds share a drawing: 9 and 29 both show ActionIcon(0). Kinds 18, 20, 21, 23 and
        // 24, and any value not listed, reach default and draw nothing, so a new kind needs its
        // own case here.
        switch (kind) {
            case 8: HomeUi.Label(R.string.screens_delete_recording_title, composer, 0); break;
            case 9: case 29: HomeUi.ActionIcon(0, composer, 0); break;
            case 10: HomeUi.ActionIcon(1, composer, 0); break;
            case 11: HomeUi.Label(R.string.screens_permission_title, composer, 0); break;
            case 12: HomeUi.Message(text(R.string.screens_permission_text, composer), composer, 0); break;
            case 13: HomeUi.Label(R.string.screens_permission_denied_title, composer, 0); break;
            case 14: HomeUi.Message(text(R.string.screens_permission_denied_text, composer), composer, 0); break;
            case 15: HomeUi.ActionIcon(4, composer, 0); break;
            case 16: HomeUi.Label(R.string.screens_limit_title, composer, 0); break;
            case 17: HomeUi.ActionIcon(5, composer, 0); break;
            case 19: HomeUi.ActionIcon(3, composer, 0); break;
            case 30: HomeUi.ActionIcon(2, composer, 0); break;
            case 22: HomeUi.Progress(composer, 0); break;
            case 25: HomeUi.Message(text(R.string.screens_projects_empty, composer), composer, 0); break;
            case 26: HomeUi.Label(R.string.screens_cleanup_title, composer, 0); break;
            case 27: HomeUi.Label(R.string.screens_delete_project_title, composer, 0); break;
            case 28: HomeUi.Message(text(R.string.screens_delete_project_text, composer), composer, 0); break;
            default: break;
        }
    }

    /**
     * The string is read through the composer, so the text follows the resources and locale in
     * effect during composition.
     */
    private static String text(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
