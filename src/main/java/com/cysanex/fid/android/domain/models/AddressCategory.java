/*
 * Two address roles, delivery and billing; @Keep keeps shrinkers from renaming or removing them,
 * and getEntries returns a list built once from values().
 */
package com.cysanex.fid.android.domain.models;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum AddressCategory {
    DELIVERY,
    BILLING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AddressCategory> getEntries() {
        return $ENTRIES;
    }
}
