// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// A group of operations (the codes in a) that one kind of handler evaluates.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class s_2 {
    public final List<E_2> a = new ArrayList<>();
    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }
}
