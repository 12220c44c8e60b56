package app.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavHostController;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback that re-invokes NavHost with every captured value and the composer it is
 * given.
 */
public final class ScreenContentWrapper extends Lambda implements Function2 {
    public final Alignment $contentState;
    public final Function1 $onBack;
    public final Function1 $onDelete;
    public final Function1 $onEdit;
    public final Function1 $onOpen;
    public final Function1 $onShare;
    public final String $projectId;
    public final Modifier $transition;
    public final NavHostController $navigator;
    public ScreenContentWrapper(NavHostController navigator, String projectId, Modifier transition, Alignment contentState, Function1 onBack, Function1 onOpen, Function1 onEdit, Function1 onDelete, Function1 onShare, int i) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags passed on are always derived from the constant 1, whatever the second
        // argument holds.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        JC.NavHost(this.$navigator, this.$projectId, this.$transition, this.$contentState, this.$onBack, this.$onOpen, this.$onEdit, this.$onDelete, this.$onShare, composer, changed);
        return Unit.INSTANCE;
    }
}
