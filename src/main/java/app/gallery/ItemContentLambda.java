package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.editor.ProjectItem;

/**
 * Re-invokes ProjectCard with the arguments captured at construction.
 */
public final class ItemContentLambda implements Function2 {
    public final ProjectItem item;
    public final boolean showProgress;
    public final float progress;
    public final boolean isBusy;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDelete;

    public ItemContentLambda(ProjectItem item, boolean showProgress, float progress, boolean isBusy, Function0 onClick, Function0 onLongClick, Function0 onDelete, int changed) {
        this.item = item;
        this.showProgress = showProgress;
        this.progress = progress;
        this.isBusy = isBusy;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Incoming change bits are ignored, and updateChangedFlags(1) is passed on every call instead. The
        // constructor's changed argument is never stored.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RecordingScreens.ProjectCard(this.item, this.showProgress, this.progress, this.isBusy, this.onClick, this.onLongClick, this.onDelete, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
