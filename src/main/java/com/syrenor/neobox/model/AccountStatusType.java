/*
 * Lists the account states ACTIVE through ERROR and exposes them, in declaration order, through
 * one shared entries list.
 */
package com.syrenor.neobox.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountStatusType {
    ACTIVE,
    EXPIRED,
    BLOCKED,
    RENEWED,
    ERROR;

    private static final EnumEntries<AccountStatusType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AccountStatusType> getEntries() {
        return ENTRIES;
    }
}
