// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// The script's require function over the module map.
package com.google.android.gms.internal.measurement;

public class A4_2 implements n_2 {
    public final y2_2 modules;

    public A4_2(y2_2 modules) {
        this.modules = modules;
    }
}
