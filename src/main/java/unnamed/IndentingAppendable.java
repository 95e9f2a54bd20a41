/*
 * Wraps an Appendable and puts two spaces before each line. atLineStart records whether the last
 * written character was a newline, and the indent is written lazily just before the next output,
 * so a trailing newline leaves no dangling indent.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    /**
     * Starts true so that the very first output is indented.
     */
    public boolean atLineStart = true;
    public final Appendable out;

    public IndentingAppendable(Appendable appendable) {
        this.out = appendable;
    }

    @Override // java.lang.Appendable
    public final Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.out.append("  ");
        }
        // For example, appending "a\nb" one char at a time writes "  a\n  b".
        this.atLineStart = c == '\n';
        this.out.append(c);
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        // Null becomes "", which goes to the range overload; at a line start even "" writes the
        // indent and clears the flag.
        append(charSequence, /* start=*/ 0, /* end=*/ charSequence.length());
        return this;
    }

    @Override // java.lang.Appendable
    public final Appendable append(CharSequence charSequence, int start, int end) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        if (this.atLineStart) {
            this.atLineStart = false;
            this.out.append("  ");
        }
        boolean endsWithNewline = false;
        // Only the last character of the range is checked, so within one call "a\nb" is written as
        // "  a\nb". The emptiness test uses the range's length, not the whole sequence's.
        if (end > start && charSequence.charAt(end - 1) == '\n') {
            endsWithNewline = true;
        }
        this.atLineStart = endsWithNewline;
        this.out.append(charSequence, start, end);
        return this;
    }
}
