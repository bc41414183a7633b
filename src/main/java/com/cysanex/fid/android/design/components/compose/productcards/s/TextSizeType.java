/*
 * Declares SMALL, MEDIUM and LARGE with ordinals 0, 1 and 2 and returns them in that order through
 * getEntries.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TextSizeType {
    SMALL,
    MEDIUM,
    LARGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TextSizeType> getEntries() {
        return $ENTRIES;
    }
}
