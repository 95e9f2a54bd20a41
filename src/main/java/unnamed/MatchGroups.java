/*
 * The group values of a regex match as a list (Kotlin's MatchResult.groupValues): index 0 is the
 * whole match, then each group, with "" for a group that matched nothing.
 */
package unnamed;

import java.util.AbstractList;

public final class MatchGroups extends AbstractList<String> {
    public final MatchResultSequence match;

    public MatchGroups(MatchResultSequence match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = this.match.matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return this.match.matcher.groupCount() + 1;
    }
}
