package app.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import V.x0_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r3.E_2;

import v0.S0_2;
import v0.g0_2;

/**
 * This coroutine body only acts when viewModel.a.h() equals viewModel.d's value and navigator.g is
 * empty or holds that same value.
 */
public final class StaleEntryCleanupJob extends SuspendLambda implements Function2 {
    public final s3.i $filter;
    public final S0_2 $items;
    public final Map $staleEntries;
    public final x0_2 $viewModel;
    public final E_2 $navigator;
    public StaleEntryCleanupJob(x0_2 viewModel, E_2 navigator, Map staleEntries, S0_2 items, s3.i filter, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$navigator = navigator;
        this.$staleEntries = staleEntries;
        this.$items = items;
        this.$filter = filter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p7.x_2 scope = (p7.x_2) obj;
        // Builds a fresh job bound to the given continuation and runs p on it at once.
        StaleEntryCleanupJob job = (StaleEntryCleanupJob) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new StaleEntryCleanupJob(this.$viewModel, this.$navigator, this.$staleEntries, this.$items, this.$filter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        x0_2 viewModel = this.$viewModel;
        Object currentState = viewModel.a.h();
        g0_2 targetState = viewModel.d;
        if (Intrinsics.areEqual(currentState, targetState.getValue())) {
            E_2 navigator = this.$navigator;
            if ((r3.k_2) navigator.g.i() == null || Intrinsics.areEqual(targetState.getValue(), (r3.k_2) navigator.g.i())) {
                // Every visible entry goes through $filter.b().b(...) before the map is pruned.
                for (r3.k_2 visibleEntry : (List<r3.k_2>) this.$items.getValue()) {
                    this.$filter.b().b(visibleEntry);
                }
                // drop every stored key except the one of the current target
                LinkedHashMap stale = new LinkedHashMap();
                // Keys are collected first and removed in a second loop, because removing during
                // entrySet iteration can throw ConcurrentModificationException with java.util
                // maps.
                for (Map.Entry entry : (Set<Map.Entry>) this.$staleEntries.entrySet()) {
                    if (!Intrinsics.areEqual(entry.getKey(), ((r3.k_2) targetState.getValue()).b0)) {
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
