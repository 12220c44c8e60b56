// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// A group of operations (the codes in ops) that one kind of handler evaluates.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class OpGroup {
    public final List<ScriptOp> ops = new ArrayList<>();
    public final int kind;

    public OpGroup(int kind) {
        this.kind = kind;
    }
}
