/*
 * Lists the three states an addition order can take and exposes them as a Kotlin EnumEntries list
 * built once from values().
 */
package com.cysanex.fid.android.presentation.ui.home.orderStatus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AdditionOrderStatus {
    IS_ELIGIBLE,
    COMPLETE,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AdditionOrderStatus> getEntries() {
        return $ENTRIES;
    }
}
