package com.cysanex.fid.android.design.components.compose.m3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum class representing the size of a button component.
 */
public enum ButtonSize {

    /**
     * The large button size providing maximum visual impact and area for tap.
     */
    Large,

    /**
     * The small button size providing minimum impact and maximum choice on layout.
     */
    Small;

    @NotNull
    public static EnumEntries<ButtonSize> getEntries() {
        return $ENTRIES;
    }

    /**
     * Entries are in declaration order, Large then Small. Reordering the constants changes this
     * list and the ordinals.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
