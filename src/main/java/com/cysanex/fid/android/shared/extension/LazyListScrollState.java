/*
 * Names three states a scrolling list can be in: not moving, moving up or moving down.
 */
package com.cysanex.fid.android.shared.extension;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LazyListScrollState {
    IDLE,
    SCROLLING_UP,
    SCROLLING_DOWN;

    /**
     * Built once from values(), so getEntries returns the same shared list on every call.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LazyListScrollState> getEntries() {
        return $ENTRIES;
    }
}
