/*
 * Coroutine body that settles navigation after an animated transition. Once the transition has
 * landed on the top back-stack entry, it reports each visible entry as complete to the navigator
 * and prunes the zIndex map so only the target's key remains. invoke creates a fresh copy bound to
 * the given continuation and runs it straight through. The body never suspends, so it finishes
 * within that call. The zIndex map is shared with ScoredItemMapper, which fills it per entry id,
 * and pruning here keeps it from growing with every past destination.
 */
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

import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;

/**
 * This coroutine body only acts when transition.getCurrentState() equals transition.targetState's value and navigator.backStack is
 * empty or holds that same value.
 */
public final class StaleEntryCleanupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeNavigator $composeNavigator;
    public final State $visibleEntries;
    public final Map $zIndices;
    public final Transition $transition;
    /**
     * Supplies the back stack checked before cleanup, while $composeNavigator receives the
     * completion calls.
     */
    public final ComposeNavigator $navigator;
    public StaleEntryCleanupJob(Transition transition, ComposeNavigator navigator, Map zIndices, State visibleEntries, ComposeNavigator composeNavigator, Continuation continuation) {
        super(2, continuation);
        this.$transition = transition;
        this.$navigator = navigator;
        this.$zIndices = zIndices;
        this.$visibleEntries = visibleEntries;
        this.$composeNavigator = composeNavigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        // Builds a fresh job bound to the given continuation and runs invokeSuspend on it at once.
        StaleEntryCleanupJob job = (StaleEntryCleanupJob) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, which is sound because the
        // body has no suspension point.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The new job shares the same map and state objects, so its pruning changes the caller's
        // zIndex map.
        return new StaleEntryCleanupJob(this.$transition, this.$navigator, this.$zIndices, this.$visibleEntries, this.$composeNavigator, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, before any work is done.
        ResultKt.throwOnFailure(result);
        Transition transition = this.$transition;
        Object currentState = transition.getCurrentState();
        // While the transition is still moving between states nothing happens, so entries stay
        // tracked until it settles.
        if (Intrinsics.areEqual(currentState, transition.getTargetState())) {
            ComposeNavigator navigator = this.$navigator;
            // lastOrNull gives the top of the back stack. An empty stack counts as a match, so
            // cleanup still runs after the last entry is gone.
            if ((NavBackStackEntry) CollectionsKt.lastOrNull(navigator.getBackStack().getValue()) == null || Intrinsics.areEqual(transition.getTargetState(), (NavBackStackEntry) CollectionsKt.lastOrNull(navigator.getBackStack().getValue()))) {
                // Every visible entry goes through $composeNavigator.onTransitionComplete(...) before the map is pruned.
                for (NavBackStackEntry visibleEntry : (List<NavBackStackEntry>) this.$visibleEntries.getValue()) {
                    this.$composeNavigator.onTransitionComplete(visibleEntry);
                }
                // drop every stored key except the one of the current target
                LinkedHashMap stale = new LinkedHashMap();
                // Copies out every key except the target's id. For example, keys a, b and c with
                // target b collect a and c.
                for (Map.Entry entry : (Set<Map.Entry>) this.$zIndices.entrySet()) {
                    if (!Intrinsics.areEqual(entry.getKey(), ((NavBackStackEntry) transition.getTargetState()).getId())) {
                        stale.put(entry.getKey(), entry.getValue());
                    }
                }
                // Removal happens in a second loop because removing from $zIndices while iterating
                // its own entry set would fail on the standard fail-fast maps.
                for (Map.Entry entry : (Set<Map.Entry>) stale.entrySet()) {
                    this.$zIndices.remove(entry.getKey());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
