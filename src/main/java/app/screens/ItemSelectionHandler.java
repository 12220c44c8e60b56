package app.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.ListIterator;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

/**
 * Shows an entry through LocalOwnersProvider, but only when a non-null entry is left after the optional
 * lookup below.
 */
public final class ItemSelectionHandler extends Lambda implements Function4 {
    public final State $allItems;
    public final MutableState $isTablet;
    public final SeekableTransitionState $navController;
    public final SaveableStateHolder $onSelect;
    public final NavBackStackEntry $selectedItem;
    public ItemSelectionHandler(SeekableTransitionState navController, NavBackStackEntry selectedItem, SaveableStateHolder onSelect, MutableState isTablet, State allItems) {
        super(4);
        this.$navController = navController;
        this.$selectedItem = selectedItem;
        this.$onSelect = onSelect;
        this.$isTablet = isTablet;
        this.$allItems = allItems;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        boolean isSelected = Intrinsics.areEqual(this.$navController.getCurrentState(), this.$selectedItem);
        // On a tablet, or when the transition's current state equals $selectedItem, the given entry is
        // used as it is.
        if (!((Boolean) this.$isTablet.getValue()).booleanValue() && !isSelected) {
            // replace the entry with its last equal occurrence in the list, or null if absent
            List items = (List) this.$allItems.getValue();
            // The iterator starts at size() and walks back, so the first hit is the last equal
            // element.
            ListIterator iterator = items.listIterator(items.size());
            NavBackStackEntry match = null;
            while (iterator.hasPrevious()) {
                Object candidate = iterator.previous();
                if (Intrinsics.areEqual(entry, (NavBackStackEntry) candidate)) {
                    match = (NavBackStackEntry) candidate;
                    break;
                }
            }
            entry = match;
        }
        // Null here means no equal element was found in $allItems, and nothing is emitted.
        if (entry != null) {
            kotlin.jvm.functions.Function2 content = JC.rememberLambda(-1263531443, new NavEntryContent(entry, 15, scope), composer);
            NavBackStackEntryProviderKt.LocalOwnersProvider(entry, this.$onSelect, content, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
