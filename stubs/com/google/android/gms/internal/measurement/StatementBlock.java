// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated, and named
// differently in each version of the real artifact): part of its small script interpreter, which
// app.core.ContextHolder builds. Only the members the app calls; plain.
// A block of statements: indices() iterates its indices, statementAt(i) is the statement at index i.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatementBlock implements ScriptValue {
    public final List<ScriptValue> statements = new ArrayList<>();

    public Iterator<Integer> indices() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < statements.size(); i++) {
            indices.add(i);
        }
        return indices.iterator();
    }

    public ScriptValue statementAt(int index) {
        return statements.get(index);
    }
}
