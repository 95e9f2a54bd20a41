/*
 * Serialized form of SerializablePattern: the pattern text and its flags, written by Java
 * serialization in place of the pattern object; reading it back gives the pattern again.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializedPatternForm implements Serializable {
    private static final long serialVersionUID = 0L;
    public final String pattern;
    public final int flags;

    public SerializedPatternForm(String pattern, int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }

    private Object readResolve() {
        return new SerializablePattern(Pattern.compile(this.pattern, this.flags));
    }
}
