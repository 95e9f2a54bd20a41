/*
 * Holds a single shared Object, created once when the class loads.
 */
package unnamed;

public abstract class Sentinels2 {
    public static final Object LOCK = new Object();
}
