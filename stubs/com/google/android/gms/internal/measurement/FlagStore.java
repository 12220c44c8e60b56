// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// prepare() readies the flag store before a flag is read; nothing to ready here.
package com.google.android.gms.internal.measurement;

public final class FlagStore {
    private FlagStore() {}

    public static void prepare() {
    }
}
