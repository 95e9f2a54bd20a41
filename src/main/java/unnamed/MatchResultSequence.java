/*
 * Holds a Matcher and its input text, and builds the group list over them lazily. MatchGroups
 * receives this object as its source, and the result is cached so every later call returns the
 * same instance.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MatchResultSequence {
    public MatchGroups _groups;
    public final CharSequence input;
    public final Matcher matcher;

    public MatchResultSequence(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    // Lazily creates the group list on first access.
    public final List getMatches() {
        // A null _groups is the only trigger for construction, so the MatchGroups is created at
        // most once per instance unless _groups is set back to null.
        if (this._groups == null) {
            this._groups = new MatchGroups(this);
        }
        MatchGroups matchGroups = this._groups;
        KotlinHelpers.checkNotNull(matchGroups);
        return matchGroups;
    }
}
