package app.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.Transition;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.navigation.compose.ComposeNavigator;

import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;

/**
 * This coroutine body only acts when viewModel.a.h() equals viewModel.d's value and navigator.g is
 * empty or holds that same value.
 */
public final class StaleEntryCleanupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeNavigator $filter;
    public final State $items;
    public final Map $staleEntries;
    public final Transition $viewModel;
    public final ComposeNavigator $navigator;
    public StaleEntryCleanupJob(Transition viewModel, ComposeNavigator navigator, Map staleEntries, State items, ComposeNavigator filter, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$navigator = navigator;
        this.$staleEntries = staleEntries;
        this.$items = items;
        this.$filter = filter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // Builds a fresh job bound to the given continuation and runs p on it at once.
        StaleEntryCleanupJob job = (StaleEntryCleanupJob) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new StaleEntryCleanupJob(this.$viewModel, this.$navigator, this.$staleEntries, this.$items, this.$filter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Transition viewModel = this.$viewModel;
        Object currentState = viewModel.getCurrentState();
        Transition targetState = viewModel;
        if (Intrinsics.areEqual(currentState, targetState.getTargetState())) {
            ComposeNavigator navigator = this.$navigator;
            if ((NavBackStackEntry) CollectionsKt.lastOrNull(navigator.getBackStack().getValue()) == null || Intrinsics.areEqual(targetState.getTargetState(), (NavBackStackEntry) CollectionsKt.lastOrNull(navigator.getBackStack().getValue()))) {
                // Every visible entry goes through $filter.b().b(...) before the map is pruned.
                for (NavBackStackEntry visibleEntry : (List<NavBackStackEntry>) this.$items.getValue()) {
                    this.$filter.onTransitionComplete(visibleEntry);
                }
                // drop every stored key except the one of the current target
                LinkedHashMap stale = new LinkedHashMap();
                // Keys are collected first and removed in a second loop, because removing during
                // entrySet iteration can throw ConcurrentModificationException with java.util
                // maps.
                for (Map.Entry entry : (Set<Map.Entry>) this.$staleEntries.entrySet()) {
                    if (!Intrinsics.areEqual(entry.getKey(), ((NavBackStackEntry) targetState.getTargetState()).getId())) {
                        stale.put(entry.getKey(), entry.getValue());
                    }
                }
                // An empty map, or one holding only the target's key, is left unchanged.
                for (Map.Entry entry : (Set<Map.Entry>) stale.entrySet()) {
                    this.$staleEntries.remove(entry.getKey());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
