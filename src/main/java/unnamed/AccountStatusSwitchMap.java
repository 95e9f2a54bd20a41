/*
 * Maps each AccountStatusType ordinal to a fixed case number from 1 to 5 for switch statements, so
 * those switches keep working if the enum's declaration order changes. Constants not listed keep
 * 0.
 */
package unnamed;

import com.syrenor.neobox.model.AccountStatusType;

public abstract class AccountStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AccountStatusType.values().length];
        // Catching NoSuchFieldError lets class setup finish when a constant is absent, leaving its
        // slot at 0.
        try {
            mapping[AccountStatusType.EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AccountStatusType.BLOCKED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AccountStatusType.RENEWED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AccountStatusType.ACTIVE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AccountStatusType.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
