/*
 * Two housing kinds, House and Apartment; getEntries() returns a list built once from values().
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HousingType {
    House,
    Apartment;

    @NotNull
    public static EnumEntries<HousingType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
