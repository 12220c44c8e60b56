package app.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r3.B_2;
import r3.E_2;

/**
 * Recomposition callback that re-invokes C.i.d. All three $variant branches run the same call, so
 * the variant does not change the result.
 */
public final class ScreenDelegate extends f7.j_2 implements Function2 {
    public final H0.q_2 $onBack;
    public final H0.d_2 $onDelete;
    public final Function1 $onEdit;
    public final Function1 $onOpen;
    public final Function1 $onRefresh;
    public final Function1 $onShare;
    public final E_2 $navigator;
    public final B_2 $current;
    public final int $changed;
    public final int $variant;
    public ScreenDelegate(E_2 navigator, B_2 current, H0.q_2 onBack, H0.d_2 onDelete, Function1 onOpen, Function1 onEdit, Function1 onShare, Function1 onRefresh, int changed, int variant) {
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
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the lowest bit before passing the flags on. For example, $changed 4 gives
                // U(5), and 5 stays 5.
                int changed = v0.p_2.U(this.$changed | 1);
                C.i.d(this.$navigator, this.$current, this.$onBack, this.$onDelete, this.$onOpen, this.$onEdit, this.$onShare, this.$onRefresh, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // This matches case 0 exactly. Any change must go into all three branches to keep
                // them aligned.
                int changed2 = v0.p_2.U(this.$changed | 1);
                C.i.d(this.$navigator, this.$current, this.$onBack, this.$onDelete, this.$onOpen, this.$onEdit, this.$onShare, this.$onRefresh, composer2, changed2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = v0.p_2.U(this.$changed | 1);
                C.i.d(this.$navigator, this.$current, this.$onBack, this.$onDelete, this.$onOpen, this.$onEdit, this.$onShare, this.$onRefresh, composer3, changed3);
                return Unit.INSTANCE;
            }
        }
    }
}
