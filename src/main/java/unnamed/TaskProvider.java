/*
 * Supplies the default request options object that DefaultValueProvider holds.
 */
package unnamed;

public interface TaskProvider {
    TypedEqualsBase getTask();
}
