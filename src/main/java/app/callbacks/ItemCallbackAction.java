/*
 * The casts depend on kind, so each creator must pass the types its kind expects. A mismatch shows
 * up as a ClassCastException when the item is clicked, not when the callback is built.
 */
package app.callbacks;

import app.recordings.GalleryViewModel;
import app.recordings.Recording;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group of list-item callbacks (ListContentLambda). Kinds 1 and 3: the target is the list's
 * open callback, called with the recording (kind 1) or with the project of the ProjectItem (kind 3: the
 * Projects list opens a Project); kind 2: the target is the gallery's view model, which asks to delete the
 * recording.
 */
public final class ItemCallbackAction implements Function0 {
    public final Object target;
    public final int kind;
    public final Object item;

    public ItemCallbackAction(Object target, int kind, Object item) {
        this.target = target;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Kind 2 is checked first. Every kind other than 2 and 3, not just 1, reaches the last
        // branch.
        if (this.kind == 2) {
            ((GalleryViewModel) this.target).requestDelete((Recording) this.item);
        } else if (this.kind == 3) {
            ((Function1) this.target).invoke(((app.editor.ProjectItem) this.item).project);
        } else {
            ((Function1) this.target).invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}
