// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// A parsed statement.
package com.google.android.gms.internal.measurement;

public class Statement {
    public ScriptValue value = ScriptValue.UNDEFINED;
}
