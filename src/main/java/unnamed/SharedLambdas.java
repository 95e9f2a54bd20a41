/*
 * Lambdas shared by the home and splash screens: the two byte formatters that write a MAC address
 * as upper-case hex pairs, and the no-op taken as the update check's "no update" callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SharedLambdas {
    public static final Function1<Byte, CharSequence> MAC_BYTE_FORMAT = b -> String.format("%02X", b);
    public static final Function1<Byte, CharSequence> FALLBACK_MAC_BYTE_FORMAT = b -> String.format("%02X", b);
    public static final Function1<String, Unit> UPDATE_RESULT = message -> Unit.INSTANCE;

    private SharedLambdas() {
    }
}
