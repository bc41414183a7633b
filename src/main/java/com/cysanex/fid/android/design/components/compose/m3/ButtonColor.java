package com.cysanex.fid.android.design.components.compose.m3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum class representing the color of a button component.
 */

public enum ButtonColor {

    /**
     * The color is Primary for core, foundational actions.
     */
    Primary,

    /**
     * The color is Accent for prominent calls-to-action, more colorful visuals, or to differentiate from Primary color.
     */
    Accent,

    /**
     * The color is Warning for actions that may cause permanent changes.
     */
    Warning,

    /**
     * The main primary color.
     */
    MainPrimary;

    @NotNull
    public static EnumEntries<ButtonColor> getEntries() {
        return $ENTRIES;
    }

    /**
     * Entries are in declaration order, with MainPrimary last. Inserting a constant anywhere but
     * the end shifts the ordinals after it.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
