package app.screens;

import r3.E_2;

/**
 * Two-argument callback that re-invokes C.i.c with every captured value and the composer it is
 * given.
 */
public final class ScreenContentWrapper extends f7.j_2 implements e7.e {
    public final H0.d_2 $contentState;
    public final e7.c_2 $onBack;
    public final e7.c_2 $onDelete;
    public final e7.c_2 $onEdit;
    public final e7.c_2 $onOpen;
    public final e7.c_2 $onShare;
    public final String $projectId;
    public final H0.q_2 $transition;
    public final E_2 $navigator;
    public ScreenContentWrapper(E_2 navigator, String projectId, H0.q_2 transition, H0.d_2 contentState, e7.c_2 onBack, e7.c_2 onOpen, e7.c_2 onEdit, e7.c_2 onDelete, e7.c_2 onShare, int i) {
        super(2);
        this.$navigator = navigator;
        this.$projectId = projectId;
        this.$transition = transition;
        this.$contentState = contentState;
        this.$onBack = onBack;
        this.$onOpen = onOpen;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onShare = onShare;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Number) obj2).intValue();
        // The changed flags passed on are always derived from the constant 1, whatever the second
        // argument holds.
        int changed = v0.p_2.U(1);
        C.i.c(this.$navigator, this.$projectId, this.$transition, this.$contentState, this.$onBack, this.$onOpen, this.$onEdit, this.$onDelete, this.$onShare, composer, changed);
        return P6.q_2.a;
    }
}
