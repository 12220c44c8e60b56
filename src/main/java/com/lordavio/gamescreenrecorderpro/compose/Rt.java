package com.lordavio.gamescreenrecorderpro.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose runtime calls in the argument order R8 left at the app's call sites (the merged holder v0.p_2):
 * usable from Java and from Kotlin compiled-form code. Members with a plain library name are called directly
 * (U = RecomposeScopeImplKt.updateChangedFlags, L = SnapshotStateKt.mutableStateOf, J/K =
 * PrimitiveSnapshotStateKt.mutableFloatStateOf/mutableIntStateOf, a = CompositionLocalKt.CompositionLocalProvider).
 */
public final class Rt {
    private Rt() {}

    /** v0.p_2.f(block, key, composer) = LaunchedEffect(key, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void LaunchedEffect(Function2 block, Object key, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** v0.p_2.c(key, effect, composer) = DisposableEffect(key, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** v0.p_2.e(key1, key2, key3, effect, composer) = DisposableEffect(key1, key2, key3, effect). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void DisposableEffect(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    /** v0.p_2.w(flow, composer, changed) = StateFlow.collectAsState() with the default context. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State collectAsState(StateFlow flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed & 0xe, 1);
    }

    /** v0.p_2.z(composer) = the scope rememberCoroutineScope() makes (createCompositionCoroutineScope, empty context). */
    public static CoroutineScope coroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
