/*
 * What runs when the system back gesture is invoked (appcompat passes its delegate's onBackPressed).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface BackPressDelegate extends Function0<Unit> {
}
