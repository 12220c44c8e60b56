// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// A block of statements: A() iterates its indices, t(i) is the statement at index i.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class e implements n_2 {
    public final List<n_2> statements = new ArrayList<>();

    public Iterator<Integer> A() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < statements.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public n_2 t(int index) {
        return statements.get(index);
    }
}
