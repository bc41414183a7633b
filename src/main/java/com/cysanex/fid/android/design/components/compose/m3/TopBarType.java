package com.cysanex.fid.android.design.components.compose.m3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum class representing the type of top bar.
 */

public enum TopBarType {

    /** The title is aligned on the left. */
    Title,

    /** The title is aligned in the center. */
    TitleCentered,

    /** The title is aligned on the left and a navigation button is aligned on the right. */
    Navigation,

    /** The title is centered and navigation buttons are placed on the left and right. */
    NavigationCenteredTitle,

    /** The title is aligned on the left, a subtitle is aligned below and navigation action buttons to the right. */
    NavigationTitleAndSubtitle,

    /** A navigation button is placed on the left with action buttons to the right. */
    NavigationAction,


    /** A title is aligned on the left. An additional action button to trigger a task (e.g., report) is placed on the top bar, visible. */
    ActionTitle,

    /** The title is aligned on the left with navigation and a search button.*/
    NavigationSearch,

    /** A large top bar with navigation and a search button.*/
    LargeNavigationSearch;

    @NotNull
    public static EnumEntries<TopBarType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Entries follow declaration order, Title first and LargeNavigationSearch last, nine in all.
     * Inserting a constant mid-list shifts every later ordinal.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
