/*
 * Holds one unique object, used as a marker and compared by reference.
 */
package unnamed;

public abstract class Sentinels {
    public static final Object sentinel = new Object();
}
