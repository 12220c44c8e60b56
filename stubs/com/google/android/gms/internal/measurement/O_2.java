// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// Statement helpers: b turns a statement into its value, g checks a scope.
package com.google.android.gms.internal.measurement;

public final class O_2 {
    private O_2() {}

    public static n_2 b(y1_2 statement) {
        return statement.value;
    }

    public static void g(Object scope) {
    }
}
