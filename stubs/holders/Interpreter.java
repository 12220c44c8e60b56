// Stand-in for the script interpreter of com.google.android.gms:play-services-measurement (obfuscated, named
// differently in each version; not in this build), as app.core.ContextHolder builds and calls it. Plain: it keeps
// the operation groups it is given and hands a value back unevaluated.
package holders;

import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.android.gms.internal.measurement.OpGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Interpreter {
    public final int kind;
    public Map handlerMap;
    public Object defaultHandler;
    public final List<OpGroup> groups = new ArrayList<>();

    public Interpreter(int kind) {
        this.kind = kind;
    }

    public void register(OpGroup group) {
        groups.add(group);
    }

    public ScriptValue evaluate(Object scope, ScriptValue value) {
        return value;
    }
}
