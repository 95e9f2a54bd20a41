/*
 * Wraps a compiled regex Pattern and offers whole-string matching, replace-all and toString over
 * it.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializablePattern implements Serializable {
    public final Pattern pattern;

    public SerializablePattern(String pattern) {
        // An invalid regex throws PatternSyntaxException here.
        this(Pattern.compile(pattern));
    }

    private final Object writeReplace() {
        // Java serialization writes this SerializedPatternForm, which holds the pattern text and
        // flags, in place of this object.
        return new SerializedPatternForm(this.pattern.pattern(), this.pattern.flags());
    }

    public final boolean matches(CharSequence charSequence) {
        return this.pattern.matcher(charSequence).matches();
    }

    public final String replaceAll(CharSequence charSequence, String string) {
        return this.pattern.matcher(charSequence).replaceAll(string);
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }

    public SerializablePattern(Pattern pattern) {
        this.pattern = pattern;
    }
}
