// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// A script value of one kind (the interpreter tests results for it).
package com.google.android.gms.internal.measurement;

public class o_2 implements ScriptValue {
}
