/*
 * A Kotlin function reference (kotlin.jvm.internal.FunctionReferenceImpl) that MatchNextStep
 * extends to name MatchResultSequence.next.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class MatchResultSequence2 extends FunctionReferenceImpl {
    public MatchResultSequence2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
