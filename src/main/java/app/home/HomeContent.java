/*
 * Serves as one Compose content function for several dialog pieces, chosen by kind and by which
 * constructor ran. The restart form re-enters RecordingsList or ProjectsScreen with flags saved at
 * construction. The other form builds a click action from target and source, then draws a
 * TextButton whose content is a HomeLambdas for a label number that depends on kind. target and
 * source are untyped, so each kind casts them to what it needs, and a wrong pairing fails with
 * ClassCastException only when the button is clicked or the screen restarts.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.billing.UsageQuota;
import app.editor.ProjectsViewModel;
import app.gallery.RecordingScreens;
import app.recordings.GalleryViewModel;
import com.lordavio.gamescreenrecorderpro.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Dialog buttons and items of RecordingScreens (target, kind, source): 4 confirms a recording's deletion,
 * 6 opens the app's system settings (permission
 * permanently refused), 7 the monthly-limit dialog's upgrade button. With (changed, kind, a, b): 5 restarts
 * RecordingsList, 9 ProjectsScreen.
 */
public final class HomeContent implements Function2<Composer, Integer, Unit> {
    private final Object target;
    private final int kind;
    private final Object source;
    private final int changed;
    private final boolean restart;

    public HomeContent(Object target, int kind, Object source) {
        this.target = target;
        this.kind = kind;
        this.source = source;
        this.changed = 0;
        this.restart = false;
    }

    public HomeContent(int changed, int kind, Object target, Object source) {
        this.target = target;
        this.kind = kind;
        this.source = source;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changedArg) {
        if (restart) {
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            // Any restart kind other than 5 goes to ProjectsScreen.
            if (kind == 5) {
                RecordingScreens.RecordingsList((Function1) target, (GalleryViewModel) source, composer, flags);
            } else {
                RecordingScreens.ProjectsScreen((Function1) target, (ProjectsViewModel) source, composer, flags);
            }
            return Unit.INSTANCE;
        }
        // Skips only when the low bits of changedArg are 2 and the composer allows it; any other
        // value rebuilds the click action and redraws.
        if ((changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0 onClick;
        int label;
        switch (kind) {
            case 4:
                // Kind 4 hands the launcher in source to confirmDelete on the gallery view model
                // in target.
                onClick = () -> {
                    ((GalleryViewModel) target).confirmDelete((ActivityResultLauncher) source);
                    return Unit.INSTANCE;
                };
                label = 23;
                break;
            case 6:
                // The dialog state is cleared before the settings screen starts; the Uri is
                // package: followed by this app's package name.
                onClick = () -> {
                    Context context = (Context) target;
                    ((MutableState) source).setValue(Boolean.FALSE);
                    context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null)));
                    return Unit.INSTANCE;
                };
                label = 32;
                break;
            default:
                // Kind 7 and every unknown kind take this path: the dialog state is set false
                // first, then target runs.
                onClick = () -> {
                    ((MutableState) source).setValue(Boolean.FALSE);
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                };
                label = 33;
                break;
        }
        // The label number decides what HomeLambdas draws; the click action is the one built above
        // for this kind.
        androidx.compose.material3.ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,
                (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-2013380310, true, new HomeLambdas(label), composer, 54),
                composer, 805306368, 510);
        return Unit.INSTANCE;
    }
}
