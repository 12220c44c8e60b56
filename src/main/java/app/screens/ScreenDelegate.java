package app.screens;

import r3.B_2;
import r3.E_2;

/**
 * Recomposition callback that re-invokes C.i.d. All three $variant branches run the same call, so
 * the variant does not change the result.
 */
public final class ScreenDelegate extends f7.j_2 implements e7.e {
    public final H0.q_2 $onBack;
    public final H0.d_2 $onDelete;
    public final e7.c_2 $onEdit;
    public final e7.c_2 $onOpen;
    public final e7.c_2 $onRefresh;
    public final e7.c_2 $onShare;
    public final E_2 $navigator;
    public final B_2 $current;
    public final int $changed;
    public final int $variant;
    public ScreenDelegate(E_2 navigator, B_2 current, H0.q_2 onBack, H0.d_2 onDelete, e7.c_2 onOpen, e7.c_2 onEdit, e7.c_2 onShare, e7.c_2 onRefresh, int changed, int variant) {
        super(2);
        this.$variant = variant;
        this.$navigator = navigator;
        this.$current = current;
        this.$onBack = onBack;
        this.$onDelete = onDelete;
        this.$onOpen = onOpen;
        this.$onEdit = onEdit;
        this.$onShare = onShare;
        this.$onRefresh = onRefresh;
        this.$changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                v0.o_2 composer = (v0.o_2) obj;
                ((Number) obj2).intValue();
                // Sets the lowest bit before passing the flags on. For example, $changed 4 gives
                // U(5), and 5 stays 5.
                int changed = v0.p_2.U(this.$changed | 1);
                C.i.d(this.$navigator, this.$current, this.$onBack, this.$onDelete, this.$onOpen, this.$onEdit, this.$onShare, this.$onRefresh, composer, changed);
                return P6.q_2.a;
            }
            case 1: {
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                // This matches case 0 exactly. Any change must go into all three branches to keep
                // them aligned.
                int changed2 = v0.p_2.U(this.$changed | 1);
                C.i.d(this.$navigator, this.$current, this.$onBack, this.$onDelete, this.$onOpen, this.$onEdit, this.$onShare, this.$onRefresh, composer2, changed2);
                return P6.q_2.a;
            }
            default: {
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                int changed3 = v0.p_2.U(this.$changed | 1);
                C.i.d(this.$navigator, this.$current, this.$onBack, this.$onDelete, this.$onOpen, this.$onEdit, this.$onShare, this.$onRefresh, composer3, changed3);
                return P6.q_2.a;
            }
        }
    }
}
