// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// A result that ends a block: evaluation of the block stops at the first one and returns it.
package com.google.android.gms.internal.measurement;

public class BlockExitValue implements ScriptValue {
}
