/*
 * Builds a lookup table from AccountStatusType ordinals to the case numbers 1 to 5 used when
 * switching on a status.
 */
package unnamed;

import com.syrenor.neobox.model.AccountStatusType;

public abstract class AccountStatusMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indexed by ordinal. Each try keeps the table building if a constant is missing at
        // runtime, and any unmapped slot stays 0.
        int[] mapping = new int[AccountStatusType.values().length];
        try {
            mapping[AccountStatusType.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AccountStatusType.RENEWED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AccountStatusType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AccountStatusType.EXPIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[AccountStatusType.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
