// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// A number value.
package com.google.android.gms.internal.measurement;

public class NumberValue implements ScriptValue {
    public final Double value;

    public NumberValue(double value) {
        this.value = value;
    }
}
