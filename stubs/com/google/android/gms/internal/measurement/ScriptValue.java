// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// A script value; UNDEFINED is undefined.
package com.google.android.gms.internal.measurement;

public interface ScriptValue {
    ScriptValue UNDEFINED = new ScriptValue() {};
}
