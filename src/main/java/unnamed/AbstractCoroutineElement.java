/*
 * Base for a coroutine context element that is also a one-entry context holding itself under the
 * key given at construction. Folding applies the operation once to this element, and lookup,
 * removal and combining are delegated to shared helpers that work on that key.
 */
package unnamed;

public abstract class AbstractCoroutineElement implements kotlin.coroutines.CoroutineContext.Element {
    public final kotlin.coroutines.CoroutineContext.Key key;

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key contextKey) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
    }

    public AbstractCoroutineElement(kotlin.coroutines.CoroutineContext.Key contextKey) {
        this.key = contextKey;
    }

    @Override
    public final Object fold(Object obj, kotlin.jvm.functions.Function2 twoArgFunction) {
        // A single element folds in one step: the function is applied to the initial value and
        // this element only.
        return twoArgFunction.invoke(obj, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key contextKey) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, contextKey);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext coroutineContext2) {
        // Combining goes through DeviceInfo2.combine with this element as the left side.
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext2);
    }
}
