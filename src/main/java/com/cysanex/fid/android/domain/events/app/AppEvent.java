/*
 * App-wide events, carried by AppEventBus.
 */
package com.cysanex.fid.android.domain.events.app;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AppEvent {
    TokenRevoked,
    BasketSwitch;

    /**
     * Built once from values(), so getEntries returns this same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AppEvent> getEntries() {
        return $ENTRIES;
    }
}
