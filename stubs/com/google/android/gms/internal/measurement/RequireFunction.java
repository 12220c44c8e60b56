// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// The script's require function over the module map.
package com.google.android.gms.internal.measurement;

public class RequireFunction implements ScriptValue {
    public final ModuleMap modules;

    public RequireFunction(ModuleMap modules) {
        this.modules = modules;
    }
}
