/*
 * Kotlin's null check (Intrinsics.checkNotNull) under the name the copied regex code calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
