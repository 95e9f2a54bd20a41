/*
 * Declares one abstract fling hook that takes two ints and returns a boolean.
 */
package unnamed;

public abstract class FlingCallback {
    public abstract boolean onFling(int i, int i2);
}
