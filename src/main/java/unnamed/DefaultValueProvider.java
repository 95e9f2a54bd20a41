/*
 * Supplies the TypedEqualsBase given at construction, or, when that was null, a new default
 * instance on every call, so callers never share that default.
 */
package unnamed;

public final class DefaultValueProvider implements TaskProvider {
    public final TypedEqualsBase value;

    public DefaultValueProvider(TypedEqualsBase typedEqualsBase) {
        this.value = typedEqualsBase;
    }

    @Override
    public final TypedEqualsBase getTask() {
        TypedEqualsBase typedEqualsBase = this.value;
        return typedEqualsBase == null ? new TypedEqualsBase() : typedEqualsBase;
    }
}
