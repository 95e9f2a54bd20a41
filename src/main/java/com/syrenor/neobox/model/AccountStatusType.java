/*
 * Lists the account states ACTIVE through ERROR and exposes them, in declaration order, through
 * one shared entries list.
 */
package com.syrenor.neobox.model;

import unnamed.EnumEntries;
import unnamed.EnumEntriesList;

public enum AccountStatusType {
    ACTIVE,
    EXPIRED,
    BLOCKED,
    RENEWED,
    ERROR;

    private static final EnumEntries<AccountStatusType> ENTRIES = new EnumEntriesList<>(values());

    public static EnumEntries<AccountStatusType> getEntries() {
        return ENTRIES;
    }
}
