package app.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import V.e0_2;

import java.util.List;
import java.util.ListIterator;

import v0.S0_2;
import v0.Y_2;

/**
 * Shows an entry through v0.d_2.e, but only when a non-null entry is left after the optional
 * lookup below.
 */
public final class ItemSelectionHandler extends f7.j_2 implements Function4 {
    public final S0_2 $allItems;
    public final Y_2 $isTablet;
    public final e0_2 $navController;
    public final E0.d_2 $onSelect;
    public final r3.k_2 $selectedItem;
    public ItemSelectionHandler(e0_2 navController, r3.k_2 selectedItem, E0.k_2 onSelect, Y_2 isTablet, S0_2 allItems) {
        super(4);
        this.$navController = navController;
        this.$selectedItem = selectedItem;
        this.$onSelect = onSelect;
        this.$isTablet = isTablet;
        this.$allItems = allItems;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        U.k_2 scope = (U.k_2) obj;
        r3.k_2 entry = (r3.k_2) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        boolean isSelected = Intrinsics.areEqual(this.$navController.Y.getValue(), this.$selectedItem);
        // On a tablet, or when the controller's Y value equals $selectedItem, the given entry is
        // used as it is.
        if (!((Boolean) this.$isTablet.getValue()).booleanValue() && !isSelected) {
            // replace the entry with its last equal occurrence in the list, or null if absent
            List items = (List) this.$allItems.getValue();
            // The iterator starts at size() and walks back, so the first hit is the last equal
            // element.
            ListIterator iterator = items.listIterator(items.size());
            r3.k_2 match = null;
            while (iterator.hasPrevious()) {
                Object candidate = iterator.previous();
                if (Intrinsics.areEqual(entry, (r3.k_2) candidate)) {
                    match = (r3.k_2) candidate;
                    break;
                }
            }
            entry = match;
        }
        // Null here means no equal element was found in $allItems, and nothing is emitted.
        if (entry != null) {
            D0.c_2 content = D0.h_2.b(-1263531443, new D1.p_2(entry, 15, scope), composer);
            v0.d_2.e(entry, this.$onSelect, content, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
