/*
 * Computes a value once, on first request, and caches it using double-checked locking on the
 * instance itself. The shared sentinel CacheSyncHelper.senaryInstance in cachedValue marks the
 * not-yet-computed state. Serialization writes the computed value in place of the initializer.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public kotlin.jvm.functions.Function0 initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public SynchronizedLazy(kotlin.jvm.functions.Function0 initializer) {
        this.initializer = initializer;
        this.cachedValue = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    private final Object writeReplace() {
        return new kotlin.InitializedLazyImpl(getValue());
    }

    @Override
    public final Object getValue() {
        Object value = this.cachedValue;
        Object uninitialized = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        // Fast path: the volatile read returns an already computed value without taking the lock.
        if (value != uninitialized) {
            return value;
        }

        Object result;
        synchronized (this.lock) {
            // Re-read under the lock, so a thread that lost the race reuses the value another
            // thread stored.
            result = this.cachedValue;
            if (result == uninitialized) {
                kotlin.jvm.functions.Function0 initializer = this.initializer;
                kotlin.jvm.internal.Intrinsics.checkNotNull(initializer);
                result = initializer.invoke();
                this.cachedValue = result;
                // After the result is stored the initializer is never called again, so dropping it
                // lets it be collected.
                this.initializer = null;
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        return this.cachedValue != kotlin.UNINITIALIZED_VALUE.INSTANCE
                ? String.valueOf(getValue())
                : "Lazy value not initialized yet.";
    }
}
