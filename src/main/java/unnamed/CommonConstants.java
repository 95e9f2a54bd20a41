/*
 * Abstract ListAdapter2 subtype that exposes one constant flag, which is always 0.
 */
package unnamed;

public abstract class CommonConstants extends kotlinx.coroutines.CoroutineDispatcher {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
