/*
 * Fold callback that copies each ContextElement it receives into $arr, using the shared IntHolder
 * as a running write index; the Unit accumulator is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class ArrayCollector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.coroutines.CoroutineContext[] $arr;
    public final IntHolder $idx;

    public ArrayCollector(kotlin.coroutines.CoroutineContext[] contexts, IntHolder intHolder) {
        super(2);
        this.$arr = contexts;
        this.$idx = intHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
        kotlin.coroutines.CoroutineContext[] contexts = this.$arr;
        IntHolder intHolder = this.$idx;
        int i = intHolder.value;
        // Post-increment: starting at 0, the first element lands in slot 0 and value becomes 1.
        intHolder.value = i + 1;
        contexts[i] = element;
        return Unit.INSTANCE;
    }
}
