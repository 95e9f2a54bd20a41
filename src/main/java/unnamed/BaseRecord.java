/*
 * Abstract subclass of AbstractRecord that declares no members of its own.
 */
package unnamed;

public abstract class BaseRecord extends AbstractRecord {
}
