// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// Statement helpers: valueOf turns a statement into its value, checkScope checks a scope.
package com.google.android.gms.internal.measurement;

public final class Statements {
    private Statements() {}

    public static ScriptValue valueOf(Statement statement) {
        return statement.value;
    }

    public static void checkScope(Object scope) {
    }
}
