/*
 * Renders one of four text buttons for a delete or cleanup dialog, and kind chooses which one.
 * invoke gets a Composer and a changed-bits number and either skips the group or builds an
 * ActionFunction bound to viewModel: dismissCleanup for 0, confirmDelete for 1, cancelDelete for
 * 2, confirmCleanup otherwise. It keeps that handler in the composer's remembered slot and passes
 * it, with a RecordingScreens label, to M3s.TextButton. Every branch returns Unit.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.compose.JC;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.editor.ProjectsViewModel;
import app.recording.ActionFunction;

import com.lordavio.gamescreenrecorderpro.compose.M3s;

public final class DeleteDialogLambda implements Function2 {
    /**
     * Chooses the handler and label. 0, 1 and 2 have their own branches, and every other value,
     * negatives included, takes the confirmCleanup branch.
     */
    public final int kind;
    /**
     * Bound receiver of each ActionFunction and the key checked by changedInstance, so a new view
     * model instance replaces the cached handler.
     */
    public final ProjectsViewModel viewModel;

    public DeleteDialogLambda(ProjectsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be a Number or this cast throws ClassCastException; only its
        // low two bits are tested below.
        int changed = ((Number) changedArg).intValue();
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ProjectsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                // Holds unless the low two bits of changed are exactly 2 and composer.getSkipping() is true.
                // A changed of 0, 1 or 3 always draws the button.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // changedInstance is called before rememberedValue, and both calls must keep
                    // this order on every pass so the composer's slot reads line up with the
                    // previous composition.
                    boolean changedViewModel = composer.changedInstance(viewModel);
                    Object onClick = composer.rememberedValue();
                    // The handler is rebuilt only when the view model changed or the slot held
                    // JC.Empty; otherwise the stored one is reused. The other kinds follow the
                    // same rule.
                    if (changedViewModel || onClick == JC.Empty) {
                        // The handler is bound to this viewModel when built, so a cached one keeps
                        // calling that instance until changedInstance reports a new one.
                        onClick = new ActionFunction(0, viewModel, ProjectsViewModel.class, "dismissCleanup", "dismissCleanup()V", 0, 0, 8);
                        composer.updateRememberedValue(onClick);
                    }
                    M3s.TextButton((Function0) onClick, null, false, null, null, null, RecordingScreens.cancelCleanupLabel, composer, 805306368, 510);
                    return unit;
                }
                // Reached only when the low bits are 2 and the composer is skipping; the button
                // from the previous pass is kept and no handler is read or stored.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    boolean changedViewModel = composer.changedInstance(viewModel);
                    Object onClick = composer.rememberedValue();
                    if (changedViewModel || onClick == JC.Empty) {
                        onClick = new ActionFunction(0, viewModel, ProjectsViewModel.class, "confirmDelete", "confirmDelete()V", 0, 0, 10);
                        composer.updateRememberedValue(onClick);
                    }
                    M3s.TextButton((Function0) onClick, null, false, null, null, null, RecordingScreens.deleteLabel, composer, 805306368, 510);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 2:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    boolean changedViewModel = composer.changedInstance(viewModel);
                    Object onClick = composer.rememberedValue();
                    if (changedViewModel || onClick == JC.Empty) {
                        onClick = new ActionFunction(0, viewModel, ProjectsViewModel.class, "cancelDelete", "cancelDelete()V", 0, 0, 11);
                        composer.updateRememberedValue(onClick);
                    }
                    M3s.TextButton((Function0) onClick, null, false, null, null, null, RecordingScreens.cancelDeleteLabel, composer, 805306368, 510);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            // Catches kind 3 and any other value; kind 7, for example, also yields the
            // confirmCleanup button with RecordingScreens.cleanUpLabel.
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    boolean changedViewModel = composer.changedInstance(viewModel);
                    Object onClick = composer.rememberedValue();
                    if (changedViewModel || onClick == JC.Empty) {
                        onClick = new ActionFunction(0, viewModel, ProjectsViewModel.class, "confirmCleanup", "confirmCleanup()V", 0, 0, 7);
                        composer.updateRememberedValue(onClick);
                    }
                    M3s.TextButton((Function0) onClick, null, false, null, null, null, RecordingScreens.cleanUpLabel, composer, 805306368, 510);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
        }
    }
}
