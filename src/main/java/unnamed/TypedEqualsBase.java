/*
 * Limits equality to other TypedEqualsBase instances, then uses the equals and hashCode inherited
 * from BaseRequestOptions.
 */
package unnamed;

public final class TypedEqualsBase extends com.bumptech.glide.request.BaseRequestOptions {
    @Override
    public final boolean equals(Object o) {
        if (o instanceof TypedEqualsBase)
            return super.equals(o);
        return false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
