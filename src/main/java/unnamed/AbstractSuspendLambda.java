/*
 * Base class for suspend lambdas that records their parameter count. Its toString renders the
 * lambda through LambdaRenderer while no completion is attached, and otherwise uses the superclass
 * text.
 */
package unnamed;

public abstract class AbstractSuspendLambda extends SuspendContinuation3 implements FunctionWithArity {
    public final int arity;

    public AbstractSuspendLambda(int i, Continuation continuation) {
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
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
