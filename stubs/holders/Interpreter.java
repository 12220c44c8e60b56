// Stand-in for the script interpreter of com.google.android.gms:play-services-measurement (obfuscated, named
// differently in each version; not in this build), as app.core.ContextHolder builds and calls it. Plain: it keeps
// the operation groups it is given and hands a value back unevaluated.
package holders;

import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Interpreter {
    public final int kind;
    public Map handlerMap;
    public Object defaultHandler;
    public final List<s_2> groups = new ArrayList<>();

    public Interpreter(int kind) {
        this.kind = kind;
    }

    public void register(s_2 group) {
        groups.add(group);
    }

    public n_2 evaluate(Object scope, n_2 value) {
        return value;
    }
}
