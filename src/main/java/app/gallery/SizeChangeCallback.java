/*
 * A function reference bound to an EditorViewModel that turns two numbers into a FacecamOffsetEdit
 * and passes it to onEdit.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.editor.EditorViewModel;
import app.editor.FacecamOffsetEdit;

public final class SizeChangeCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be Numbers; an int 3 becomes 3.0f.
        float x = ((Number) first).floatValue();
        float y = ((Number) second).floatValue();
        // receiver is the object given to the constructor; anything that is not an EditorViewModel
        // throws ClassCastException here.
        EditorViewModel viewModel = (EditorViewModel) this.receiver;
        // getClass() throws NullPointerException when the receiver is null, before any edit is made.
        viewModel.getClass();
        viewModel.onEdit(new FacecamOffsetEdit(x, y));
        return Unit.INSTANCE;
    }

    public SizeChangeCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
