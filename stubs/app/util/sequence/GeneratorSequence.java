// Stand-in for kotlin.sequences.GeneratorSequence (kotlin-stdlib; private there) as app.util.sequence.SequenceIterator
// calls it: initial() is the first value, next(v) the one after v; null ends the sequence.
package app.util.sequence;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GeneratorSequence<T> {
    private final Function0<T> getInitialValue;
    private final Function1<T, T> getNextValue;

    public GeneratorSequence(Function0<T> getInitialValue, Function1<T, T> getNextValue) {
        this.getInitialValue = getInitialValue;
        this.getNextValue = getNextValue;
    }

    public T initial() {
        return getInitialValue.invoke();
    }

    public T next(T value) {
        return getNextValue.invoke(value);
    }
}
