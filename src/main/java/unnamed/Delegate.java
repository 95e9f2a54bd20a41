/*
 * Interface that BaseDelegate implements; it declares nothing its implementer uses.
 */
package unnamed;

public interface Delegate {
}
