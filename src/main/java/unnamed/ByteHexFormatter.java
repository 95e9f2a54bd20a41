/*
 * Function1 that renders a number as two lowercase hex digits of its low byte. The two shared
 * instances differ only in kind, and both kinds take the same path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Arrays;

public final class ByteHexFormatter extends Lambda implements Function1 {
   public static final ByteHexFormatter HEX_FORMATTER = new ByteHexFormatter(0);
   public static final ByteHexFormatter HEX_FORMATTER_ALT = new ByteHexFormatter(1);
   public final int kind;

   public ByteHexFormatter(int kind) {
      super(1);
      this.kind = kind;
   }

   public final CharSequence formatHex(byte value) {
      String hex;
      switch(this.kind) {
      case 0:
         // %02x formats a Byte as an unsigned 8-bit value, so 10 gives 0a and -1 gives ff.
         hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
         break;
      default:
         hex = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
      }

      return hex;
   }

   @Override
   public final Object invoke(Object value) {
      CharSequence result;
      switch(this.kind) {
      case 0:
         // Any Number is truncated by byteValue first, so 300 becomes 44 and prints as 2c.
         result = this.formatHex(((Number)value).byteValue());
         break;
      default:
         result = this.formatHex(((Number)value).byteValue());
      }

      return result;
   }
}
