/*
 * Supplies composable content by kind, as a Function2 taking a Composer and changed flags. Kinds 9
 * and 10 re-run a composable with the stored flags when its recompose scope restarts. The other
 * kinds draw dialog content and may skip when Compose reports that nothing changed. value is cast
 * per kind: a GalleryViewModel for 4, a Recording for 5, a State of UsageQuota for 6, and a
 * ProjectItem for anything else.
 */
package app.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.billing.UsageQuota;
import app.editor.ProjectItem;
import app.gallery.RecordingScreens;
import app.gallery.CancelDeleteAction;
import app.home.HomeLambdas;
import app.home.HomeUi;
import app.recordings.GalleryViewModel;
import app.recordings.Recording;
import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.project.Project;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dialog slots and restarts of RecordingScreens: 4 the recording delete dialog's cancel button, 5 its text,
 * 6 the monthly-limit dialog's text, 8 the project cleanup dialog's text; 9 restarts CenteredContent,
 * 10 ProjectFeatureChips.
 */
public final class CardLambdas implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final int changed;
    public final Object value;

    /**
     * changed holds the caller's flags for restarts; the two-argument form sets it to 0.
     */
    public CardLambdas(int changed, int kind, Object value) {
        this.kind = kind;
        this.changed = changed;
        this.value = value;
    }

    public CardLambdas(int kind, Object value) {
        this(0, kind, value);
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        // Restart kinds bypass the skip check below. changed | 1 sets the force bit, and
        // updateChangedFlags adjusts the flags before they are handed back to the composable.
        if (kind == 9) {
            RecordingScreens.CenteredContent((ComposableLambda) value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        if (kind == 10) {
            RecordingScreens.ProjectFeatureChips((Project) value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // Low two bits equal to 2 mean no parameter changed; the content is skipped only when the
        // composer also allows skipping.
        if ((changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 4:
                // The cancel button gets a CancelDeleteAction bound to the view model; its label
                // is a composable lambda remembered under a fixed key.
                androidx.compose.material3.ButtonKt.TextButton(new CancelDeleteAction((GalleryViewModel) value, 1), null, false, null, null,
                        null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1457201102, true, new HomeLambdas(22), composer, 54),
                        composer, 805306368, 510);
                break;
            case 5:
                // The recording's display name fills the placeholder of the delete text.
                HomeUi.Message(StringResources_androidKt.stringResource(R.string.screens_delete_recording_text,
                        new Object[]{((Recording) value).displayName}, composer, 0), composer, 0);
                break;
            case 6: {
                // Reading the State here subscribes this slot, so a new quota recomposes the text.
                UsageQuota usage = (UsageQuota) ((State) value).getValue();
                // The limit is shown in whole minutes: 1800000 ms / 60000 = 30, and integer
                // division drops any remainder.
                HomeUi.Message(StringResources_androidKt.stringResource(R.string.screens_limit_text,
                        new Object[]{usage.limitMillis / 60000L}, composer, 0), composer, 0);
                break;
            }
            // Every kind not handled above lands here and treats value as a ProjectItem.
            default:
                // The project's size goes through RecordingScreens.formatFileSize before it fills
                // the text.
                HomeUi.Message(StringResources_androidKt.stringResource(R.string.screens_cleanup_text,
                        new Object[]{RecordingScreens.formatFileSize(((ProjectItem) value).sizeBytes)}, composer, 0), composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
