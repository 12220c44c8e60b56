package app.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavGraph;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavHostController;

/**
 * Recomposition callback that re-invokes NavHost. All three $variant branches run the same call, so
 * the variant does not change the result.
 */
public final class ScreenDelegate extends Lambda implements Function2 {
    public final Modifier $onBack;
    public final Alignment $onDelete;
    public final Function1 $onEdit;
    public final Function1 $onOpen;
    public final Function1 $onRefresh;
    public final Function1 $onShare;
    public final NavHostController $navigator;
    public final NavGraph $current;
    public final int $changed;
    public final int $variant;
    public ScreenDelegate(NavHostController navigator, NavGraph current, Modifier onBack, Alignment onDelete, Function1 onOpen, Function1 onEdit, Function1 onShare, Function1 onRefresh, int changed, int variant) {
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
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                JC.NavHost(this.$navigator, this.$current, this.$onBack, this.$onDelete, this.$onOpen, this.$onEdit, this.$onShare, this.$onRefresh, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // This matches case 0 exactly. Any change must go into all three branches to keep
                // them aligned.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                JC.NavHost(this.$navigator, this.$current, this.$onBack, this.$onDelete, this.$onOpen, this.$onEdit, this.$onShare, this.$onRefresh, composer2, changed2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                JC.NavHost(this.$navigator, this.$current, this.$onBack, this.$onDelete, this.$onOpen, this.$onEdit, this.$onShare, this.$onRefresh, composer3, changed3);
                return Unit.INSTANCE;
            }
        }
    }
}
