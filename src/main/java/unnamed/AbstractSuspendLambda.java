/*
 * Base class for suspend lambdas that records their parameter count. Its toString renders the
 * lambda through Reflection.renderLambdaToString while no completion is attached, and otherwise uses the superclass
 * text.
 */
package unnamed;

public abstract class AbstractSuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements FunctionWithArity {
    public final int arity;

    public AbstractSuspendLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            Reflection.factory.getClass();
            return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
