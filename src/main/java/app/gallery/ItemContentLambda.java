package app.gallery;

import app.editor.ProjectItem;

/**
 * Re-invokes ProjectCard with the arguments captured at construction.
 */
public final class ItemContentLambda implements e7.e {
    public final ProjectItem item;
    public final boolean showProgress;
    public final float progress;
    public final boolean isBusy;
    public final e7.a_2 onClick;
    public final e7.a_2 onLongClick;
    public final e7.a_2 onDelete;

    public ItemContentLambda(ProjectItem item, boolean showProgress, float progress, boolean isBusy, e7.a_2 onClick, e7.a_2 onLongClick, e7.a_2 onDelete, int changed) {
        this.item = item;
        this.showProgress = showProgress;
        this.progress = progress;
        this.isBusy = isBusy;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDelete = onDelete;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        ((Number) changedArg).intValue();
        // Incoming change bits are ignored, and U(1) is passed on every call instead. The
        // constructor's changed argument is never stored.
        int updatedChanged = v0.p_2.U(1);
        RecordingScreens.ProjectCard(this.item, this.showProgress, this.progress, this.isBusy, this.onClick, this.onLongClick, this.onDelete, composer, updatedChanged);
        return P6.q_2.a;
    }
}
