package com.lordavio.gamescreenrecorderpro.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Node updates of compiled-form layouts. Updater.set's JVM name (set-impl) can't be named from Java or
 * called from Kotlin without its internal constructor, so these do what it does, with the argument order
 * of the app's call sites.
 */
public final class Nodes {
    private Nodes() {}

    /** Updater.set: applies block to the current node when inserting or when value changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void set(Function2 block, Object value, Composer composer) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** The set-composite-key-hash step, called once the caller has found the stored hash stale. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}
