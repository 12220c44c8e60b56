/*
 * Starts coroutines for callers that pass the block as an untyped object, and gives Java code a
 * view model's coroutine scope.
 */
package com.lordavio.gamescreenrecorderpro.compose;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders with the parameter lists of the app's call sites: launch$default(scope, context, block,
 * mask) as R8 left it (mask bit 1 = default context, bit 2 = default start). block is a Function2 (Java
 * SuspendLambda) or a Kotlin suspend (CoroutineScope) -> Unit, which Kotlin does not type as Function2.
 */
public final class Co {
    private Co() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        // Example: mask 1 uses EmptyCoroutineContext even when a context is passed, and mask 0
        // with a null context does the same. Start is always DEFAULT, whatever bit 2 says.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // The cast throws ClassCastException unless block is a Function2 at run time.
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** androidx.lifecycle.d0_2.d(vm) from Kotlin: the view model's scope (viewModelScope). */
    public static CoroutineScope scope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
