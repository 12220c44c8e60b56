// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// A number value.
package com.google.android.gms.internal.measurement;

public class g_2 implements n_2 {
    public final Double value;

    public g_2(double value) {
        this.value = value;
    }
}
