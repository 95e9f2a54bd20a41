/*
 * Base for a coroutine context element that is also a one-entry context holding itself under the
 * key given at construction. Folding applies the operation once to this element, and lookup,
 * removal and combining are delegated to shared helpers that work on that key.
 */
package unnamed;

public abstract class AbstractCoroutineElement implements ContextElement {
    public final ContextKey key;

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(ContextKey contextKey) {
        return KotlinHelpers.withoutKey(this, contextKey);
    }

    public AbstractCoroutineElement(ContextKey contextKey) {
        this.key = contextKey;
    }

    @Override
    public final Object fold(Object obj, TwoArgFunction twoArgFunction) {
        // A single element folds in one step: the function is applied to the initial value and
        // this element only.
        return twoArgFunction.invoke(obj, this);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public ContextElement get(ContextKey contextKey) {
        return KotlinHelpers.findElement(this, contextKey);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext coroutineContext2) {
        // Combining goes through DeviceInfo2.combine with this element as the left side.
        return DeviceInfo2.combine(this, coroutineContext2);
    }
}
