/*
 * Lazily pulls values from a GeneratorSequence: initial() gives the first, and each value is
 * passed to next() for the one after. The first null ends the iteration.
 */
package app.util.sequence

internal class SequenceIterator<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
    /**
     * -2 means nothing has been fetched yet, -1 a value was handed out, 0 the sequence is
     * exhausted, and 1 a value is ready.
     */
    private var nextState: Int = -2
    private var nextValue: T? = null

    private fun calcNext() {
        nextValue = if (nextState == -2) sequence.initial() else sequence.next(nextValue!!)
        nextState = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        if (nextState < 0) calcNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextValue!!
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) calcNext()
        return nextState == 1
    }
}
