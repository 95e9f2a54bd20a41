/*
 * Empty abstract class that implements Delegate and declares no members of its own.
 */
package unnamed;

public abstract class BaseDelegate implements Delegate {
}
