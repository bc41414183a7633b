/*
 * Defines three bottom sheet kinds. getEntries returns one list, built from values() when the enum
 * class initializes, and gives back that same object on every call.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BottomSheetType {
    ERROR,
    MANUAL_BARCODE,
    CAMERA_PERMISSION_NOT_GRANTED;

    private static final EnumEntries<BottomSheetType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BottomSheetType> getEntries() {
        return $ENTRIES;
    }
}
