/*
 * Binds EditorViewModel.moveFacecam as a two-argument function: invoke unboxes both arguments to
 * float and calls the method on the bound receiver, which must be an EditorViewModel.
 */
package app.gallery;

import app.editor.EditorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** EditorViewModel::moveFacecam as the editor preview's drag callback (dx, dy as fractions of the preview). */
public final class FacecamMoveReference extends FunctionReferenceImpl implements Function2 {
    public FacecamMoveReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object dx, Object dy) {
        ((EditorViewModel) this.receiver).moveFacecam(((Number) dx).floatValue(), ((Number) dy).floatValue());
        return Unit.INSTANCE;
    }
}
