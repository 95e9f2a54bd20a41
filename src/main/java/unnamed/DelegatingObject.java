/*
 * Forwards toString to whatever object the subclass returns from delegate.
 */
package unnamed;

public abstract class DelegatingObject {

    public abstract Object delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}
