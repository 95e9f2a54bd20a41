/*
 * Wraps a Spannable and passes every read straight to the delegate. Before the first setSpan or
 * removeSpan, it decides once whether to replace the delegate with a SpannableString copy. When it
 * does, later span changes land on the copy instead of the Spannable passed in. The copied flag
 * records that the decision has been made.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import j$.util.stream.IntStream$Wrapper;

import java.util.stream.IntStream;

public final class CopyOnWriteSpannable implements Spannable {
    /**
     * True once the copy decision has been made, whether or not a copy was actually taken.
     */
    public boolean copied;
    public Spannable delegate;

    public CopyOnWriteSpannable(Spannable sp) {
        this.copied = false;
        this.delegate = sp;
    }

    public final void ensureCopied() {
        Spannable sp = this.delegate;
        // After the first write no further check runs, and all writes go straight to the current
        // delegate.
        if (copied) return;
        
        // The policy is LegacySpanPolicy below API 28 (P) and ModernSpanPolicy from API 28 on.
        // When it reports no copy is needed, writes go to the original object.
        if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? new LegacySpanPolicy(0) : new ModernSpanPolicy(0)).needsCopy(sp)) {
            this.copied = true;
            return;
        }
        
        // SpannableString(sp) copies both the text and its spans, so the original is no longer
        // changed by this wrapper.
        this.delegate = new SpannableString(sp);
        this.copied = true;
    }

    @Override
    public char charAt(int i) { return delegate.charAt(i); }
    @Override
    public IntStream chars() { return IntStream$Wrapper.convert(CharStreams.chars(delegate)); }
    @Override
    public IntStream codePoints() { return IntStream$Wrapper.convert(CodePointStreams.codePoints(delegate)); }
    @Override
    public int getSpanEnd(Object what) { return delegate.getSpanEnd(what); }
    @Override
    public int getSpanFlags(Object what) { return delegate.getSpanFlags(what); }
    @Override
    public int getSpanStart(Object what) { return delegate.getSpanStart(what); }
    @Override
    public Object[] getSpans(int start, int end, Class type) { return delegate.getSpans(start, end, type); }
    @Override
    public int length() { return delegate.length(); }
    @Override
    public int nextSpanTransition(int start, int limit, Class type) { return delegate.nextSpanTransition(start, limit, type); }
    @Override
    public void removeSpan(Object what) {
        ensureCopied();
        delegate.removeSpan(what);
    }
    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        ensureCopied();
        delegate.setSpan(what, start, end, flags);
    }
    @Override
    public CharSequence subSequence(int start, int end) { return delegate.subSequence(start, end); }
    @Override
    public String toString() { return delegate.toString(); }
    /**
     * These j$ stream variants return the desugared streams directly. chars() and codePoints()
     * convert these same streams to java.util.stream.
     */
    public final j$.util.stream.IntStream charsDesugared() { return CharStreams.chars(delegate); }
    public final j$.util.stream.IntStream codePointsDesugared() { return CodePointStreams.codePoints(delegate); }

    /**
     * The delegate stays null here, so it must be assigned before any other method is called.
     */
    public CopyOnWriteSpannable() {}
}
