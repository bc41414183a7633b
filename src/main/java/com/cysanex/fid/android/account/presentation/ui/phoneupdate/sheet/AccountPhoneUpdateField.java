/*
 * Names the two phone inputs of a phone update sheet, the current phone and the new phone, and
 * keeps them as an EnumEntries list built once from values().
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate.sheet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AccountPhoneUpdateField {
    PHONE, NEW_PHONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AccountPhoneUpdateField> getEntries() {
        return $ENTRIES;
    }
}
