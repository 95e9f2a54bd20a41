/*
 * Provides shared one-argument function objects that differ by mode. Modes 0 and 8 return an
 * EditText's current text as a String. Modes 5 and 6 format a number's low byte as two lowercase
 * hex digits. Every other mode ignores its argument and returns Unit. The static instances give
 * each mode a name, so callers reuse them instead of constructing new ones.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.widget.EditText;

import java.util.Arrays;

import kotlin.Unit;

public final class FieldFormatter extends Lambda implements Function1 {
    public static final FieldFormatter textGetter = new FieldFormatter(0);
    public static final FieldFormatter channelAction = new FieldFormatter(1);
    public static final FieldFormatter itemAction = new FieldFormatter(2);
    public static final FieldFormatter channelAction2 = new FieldFormatter(3);
    public static final FieldFormatter channelAction3 = new FieldFormatter(4);
    public static final FieldFormatter byteFormatter = new FieldFormatter(5);
    public static final FieldFormatter byteFormatter2 = new FieldFormatter(6);
    public static final FieldFormatter stringAction = new FieldFormatter(7);
    public static final FieldFormatter textGetter2 = new FieldFormatter(8);
    public static final FieldFormatter stringAction2 = new FieldFormatter(9);
    /**
     * Fixed at construction, and it selects the branch in invoke and formatHexByte.
     */
    public final int mode;

    public FieldFormatter(int i) {
        super(1);
        this.mode = i;
    }

    public final CharSequence formatHexByte(byte b) {
        switch (mode) {
            case 5:
                // The value is boxed as a Byte, and %02x on a Byte prints its unsigned 8-bit
                // value, so 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            default:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        }
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        int i = mode;
        switch (i) {
            case 0:
            case 8:
                // An argument that is not an EditText throws ClassCastException.
                EditText editText = (EditText) obj;
                switch (i) {
                    case 0:
                        str = editText.getText().toString();
                        break;
                    default:
                        str = editText.getText().toString();
                        break;
                }
                return str;
            case 1:
                // Modes 1 to 4, 7 and 9 do nothing with the argument and only return Unit.
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                // byteValue keeps only the low 8 bits, so 300 becomes 44 and formats as "2c".
                return formatHexByte(((Number) obj).byteValue());
            case 6:
                return formatHexByte(((Number) obj).byteValue());
            case 7:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
