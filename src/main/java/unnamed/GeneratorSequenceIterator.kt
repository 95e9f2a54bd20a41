/*
 * Iterates a generator sequence lazily: the first value comes from a no-argument function, and
 * each later one comes from feeding the previous value back in. A null result ends the iteration.
 */
package unnamed

import java.util.NoSuchElementException

class GeneratorSequenceIterator<T : Any>(
    private val sequence: GeneratorSequence
) : Iterator<T> {
    // -2: nothing computed yet, -1: value consumed, 0: sequence ended, 1: value ready
    private var nextState: Int = -2
    private var nextValue: T? = null

    private fun computeNext() {
        nextValue = if (nextState == -2) (sequence.c as () -> Any?).invoke() as T?
        else (sequence.b as Function1<T, T?>).invoke(nextValue!!)

        nextState = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) computeNext()
        return nextState == 1
    }

    override operator fun next(): T {
        if (nextState < 0) computeNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextValue as T
        // Marking the value consumed makes the next hasNext or next call compute a fresh one, so
        // repeated hasNext calls never advance.
        nextState = -1
        return result
    }
}
