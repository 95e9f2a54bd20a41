/*
 * Provides one shared function object that takes a regex match and returns the next match in the
 * same input, or null when no match remains.
 */
package unnamed;

import java.util.regex.Matcher;
import kotlin.jvm.functions.Function1;

public final class MatchNextStep extends MatchResultSequence2 implements Function1 {
    public static final MatchNextStep NEXT = new MatchNextStep(1, MatchResultSequence.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchNextStep(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        MatchResultSequence current = (MatchResultSequence) value;
        MatchResultSequence next = null;
        // An empty match advances by one character so the search cannot stall.
        int nextIndex = current.matcher.end() + (current.matcher.end() == current.matcher.start() ? 1 : 0);
        // An index past the end of the input ends the search. For example, an empty match at
        // position 2 of "ab" gives 3, which is greater than 2, so the result is null.
        if (nextIndex <= current.input.length()) {
            // A fresh matcher from the same pattern is used, so the current result is never moved.
            Matcher matcher = current.matcher.pattern().matcher(current.input);
            if (matcher.find(nextIndex)) {
                next = new MatchResultSequence(matcher, current.input);
            }
        }
        return next;
    }
}
