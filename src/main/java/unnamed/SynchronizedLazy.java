/*
 * Computes a value once, on first request, and caches it using double-checked locking on the
 * instance itself. The shared sentinel CacheSyncHelper.senaryInstance in cachedValue marks the
 * not-yet-computed state. Serialization writes the computed value in place of the initializer.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public ConfirmCallback initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public SynchronizedLazy(ConfirmCallback initializer) {
        this.initializer = initializer;
        this.cachedValue = CacheSyncHelper.senaryInstance;
        this.lock = this;
    }

    private final Object writeReplace() {
        return new SerializedLazy(getValue());
    }

    @Override
    public final Object getValue() {
        Object value = this.cachedValue;
        CacheSyncHelper uninitialized = CacheSyncHelper.senaryInstance;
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
                ConfirmCallback initializer = this.initializer;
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
        return this.cachedValue != CacheSyncHelper.senaryInstance
                ? String.valueOf(getValue())
                : "Lazy value not initialized yet.";
    }
}
