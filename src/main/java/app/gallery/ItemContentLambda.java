/*
 * Wraps one call to RecordingScreens.ProjectCard as a Function2 that Compose invokes with a
 * Composer and change bits. The constructor captures the item, busy flag, progress, export flag
 * and three Function0 callbacks, and each invoke() replays them unchanged.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.editor.ProjectItem;

public final class ItemContentLambda implements Function2 {
    public final ProjectItem item;
    public final boolean isBusy;
    public final float progress;
    public final boolean anyExporting;
    public final Function0 onClick;
    public final Function0 onShare;
    public final Function0 onDelete;

    public ItemContentLambda(ProjectItem item, boolean isBusy, float progress, boolean anyExporting, Function0 onClick, Function0 onShare, Function0 onDelete, int changed) {
        this.item = item;
        this.isBusy = isBusy;
        this.progress = progress;
        this.anyExporting = anyExporting;
        this.onClick = onClick;
        this.onShare = onShare;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Incoming change bits are ignored, and updateChangedFlags(1) is passed on every call instead. The
        // constructor's changed argument is never stored.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments keep constructor order, so isBusy lands in ProjectCard's second position and
        // anyExporting in its fourth.
        RecordingScreens.ProjectCard(this.item, this.isBusy, this.progress, this.anyExporting, this.onClick, this.onShare, this.onDelete, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
