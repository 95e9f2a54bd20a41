/*
 * Serialized form of SerializablePattern: the pattern text and its flags, written by Java
 * serialization in place of the pattern object.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedPatternForm implements Serializable {
    private static final long serialVersionUID = 0L;
    public final String pattern;
    public final int flags;

    public SerializedPatternForm(String pattern, int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }
}
