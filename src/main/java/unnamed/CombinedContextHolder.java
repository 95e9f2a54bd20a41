/*
 * Serialized form of a combined coroutine context: it keeps the element array, and readResolve
 * folds those elements back into a single context on deserialization.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContextHolder implements Serializable {

    private static final long serialVersionUID = 0L;

    public final kotlin.coroutines.CoroutineContext[] contexts;

    public CombinedContextHolder(kotlin.coroutines.CoroutineContext[] elements) {
        this.contexts = elements;
    }

    // Rebuilds the combined context from its elements on deserialization
    private final Object readResolve() {
        // Folding starts from the empty context, so an empty array resolves to EmptyCoroutineContext
        // itself.
        kotlin.coroutines.CoroutineContext e = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        for (kotlin.coroutines.CoroutineContext plus : this.contexts) {
            e = e.plus(plus);
        }
        return e;
    }
}
