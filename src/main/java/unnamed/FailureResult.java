/*
 * Serializable wrapper that marks a failed result by its Throwable. Two failures are equal when
 * their causes compare equal through CollectionUtils2.areEqual, and the hash and the text form
 * both come from the cause.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable cause;

    public FailureResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FailureResult) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.cause, ((FailureResult) other).cause);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.cause + ")";
    }
}
