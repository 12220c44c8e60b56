/*
 * Keys each project row by its project's id, read through ProjectItem.project; the index and kind
 * are ignored, and an item that is not a ProjectItem throws ClassCastException.
 */
package app.gallery;

import app.editor.ProjectItem;
import kotlin.jvm.functions.Function2;

/** The project rows' key (kind 9): (index, item) gives the project's id. */
public final class ProjectKey implements Function2 {
    public final int kind;

    public ProjectKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object item) {
        return ((ProjectItem) item).project.getId();
    }
}
