/*
 * Three map types. @Keep stops code shrinking from removing or renaming the enum and its
 * constants, so their names and values() order stay as declared at runtime.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.navigation;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum PhysicalStoreMapType {
    SEARCH,
    DALLABEX,
    SCANLIB;
    
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    PhysicalStoreMapType() {
    }
    
    @NotNull()
    public static kotlin.enums.EnumEntries<com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapType> getEntries() {
        return $ENTRIES;
    }
}
