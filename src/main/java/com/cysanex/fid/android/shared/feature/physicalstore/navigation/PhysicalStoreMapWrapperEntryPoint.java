/*
 * Three entry points, PROMOTIONS, COUPONS and OTHER, with getEntries returning one EnumEntries
 * list that is built at class load and kept in declaration order.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PhysicalStoreMapWrapperEntryPoint {
    PROMOTIONS,
    COUPONS,
    OTHER;
    
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    PhysicalStoreMapWrapperEntryPoint() {
    }
    
    @NotNull()
    public static kotlin.enums.EnumEntries<com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapWrapperEntryPoint> getEntries() {
        return $ENTRIES;
    }
}
