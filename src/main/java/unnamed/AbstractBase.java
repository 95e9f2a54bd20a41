/*
 * Empty abstract subclass of AbstractRoot that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBase extends AbstractRoot {
}
