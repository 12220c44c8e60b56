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
    public final State $visibleEntries;
    public final MutableState $inPredictiveBack;
    public final SeekableTransitionState $transitionState;
    public final SaveableStateHolder $saveableStateHolder;
    public final NavBackStackEntry $backStackEntry;
    public ItemSelectionHandler(SeekableTransitionState transitionState, NavBackStackEntry backStackEntry, SaveableStateHolder saveableStateHolder, MutableState inPredictiveBack, State visibleEntries) {
        super(4);
        this.$transitionState = transitionState;
        this.$backStackEntry = backStackEntry;
        this.$saveableStateHolder = saveableStateHolder;
        this.$inPredictiveBack = inPredictiveBack;
        this.$visibleEntries = visibleEntries;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        boolean isBackCancelAnimation = Intrinsics.areEqual(this.$transitionState.getCurrentState(), this.$backStackEntry);
        // In predictive back, or when the transition's current state equals $backStackEntry, the given entry is
        // used as it is.
        if (!((Boolean) this.$inPredictiveBack.getValue()).booleanValue() && !isBackCancelAnimation) {
            // replace the entry with its last equal occurrence in the list, or null if absent
            List items = (List) this.$visibleEntries.getValue();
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
        // Null here means no equal element was found in $visibleEntries, and nothing is emitted.
        if (entry != null) {
            kotlin.jvm.functions.Function2 content = JC.rememberLambda(-1263531443, new NavEntryContent(entry, 15, scope), composer);
            NavBackStackEntryProviderKt.LocalOwnersProvider(entry, this.$saveableStateHolder, content, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
