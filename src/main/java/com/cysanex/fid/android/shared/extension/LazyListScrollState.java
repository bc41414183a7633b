package com.cysanex.fid.android.shared.extension;

import kotlin.enums.a_2;
import kotlin.enums.c_2;

import org.jetbrains.annotations.NotNull;

public enum LazyListScrollState {
    IDLE,
    SCROLLING_UP,
    SCROLLING_DOWN;

    /**
     * Built once from values(); getEntries returns this same object on each call.
     */
    private static final /* synthetic */ a_2 $ENTRIES = c_2.c(values());

    @NotNull
    public static a_2<LazyListScrollState> getEntries() {
        return $ENTRIES;
    }
}
