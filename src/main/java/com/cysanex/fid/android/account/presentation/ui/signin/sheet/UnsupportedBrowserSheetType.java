/*
 * Lists the two variants of an unsupported-browser sheet, warning and error, visible only inside
 * this package, with an EnumEntries list built once from values().
 */
package com.cysanex.fid.android.account.presentation.ui.signin.sheet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

enum UnsupportedBrowserSheetType {
    WARNING, ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UnsupportedBrowserSheetType> getEntries() {
        return $ENTRIES;
    }
}
