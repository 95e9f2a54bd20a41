/*
 * Walks a CharSequence backward and reports the bidi directionality of each preceding character or
 * code point. The caller must set index, which starts at 0, to a position above zero, such as
 * length, before reading. Each read steps index back and records the char it saw in lastChar.
 */
package unnamed;

public final class ReverseBidiReader {
   // Cached directionality of all characters below U+0700
   public static final byte[] DIRECTIONALITY_CACHE = new byte[1792];
   public final int length;
   public final CharSequence text;
   public int index;
   public char lastChar;

   static {
      // Filled once at class load, so lookups below U+0700 skip Character.getDirectionality.
      for (int i = 0; i < 1792; i++) {
         DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
      }
   }

   public ReverseBidiReader(CharSequence text) {
      this.text = text;
      this.length = text.length();
   }

   public final byte previousDirectionality() {
      // Precondition: index > 0; at 0 this reads position -1 and charAt throws.
      this.lastChar = this.text.charAt(this.index - 1);
      if (Character.isLowSurrogate(this.lastChar)) {
         // Example: for "a" followed by an emoji (a surrogate pair) with index 3, charAt(2) is a
         // low surrogate. codePointBefore returns the whole emoji, and index drops by 2 to 1.
         // lastChar keeps the low surrogate.
         int codePoint = Character.codePointBefore(this.text, this.index);
         this.index -= Character.charCount(codePoint);
         return Character.getDirectionality(codePoint);
      }
      this.index--;
      char lastChar = this.lastChar;
      // Single chars below 1792 come from the table; others, and unpaired surrogates outside it,
      // go to Character.getDirectionality.
      return lastChar < 1792 ? DIRECTIONALITY_CACHE[lastChar] : Character.getDirectionality(lastChar);
   }
}
