package com.cysanex.fid.android.design.components.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum class representing the position of the selected item.
 */

public enum SelectedItemPosition {

    /**
     * The selection is in the first position.
     */
    FIRST,

    /**
     * The selection is in the second position.
     */
    SECOND;

    @NotNull
    public static EnumEntries<SelectedItemPosition> getEntries() {
        return $ENTRIES;
    }

    /**
     * Entries follow declaration order, so FIRST always precedes SECOND. Reordering the constants
     * changes both this list and the ordinals.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
