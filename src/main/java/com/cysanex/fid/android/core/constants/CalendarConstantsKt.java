package com.cysanex.fid.android.core.constants;

import org.jetbrains.annotations.NotNull;

/**
 * This file defines application calendar constants.
 */
public final class CalendarConstantsKt {

    /**
     * Android MIME type for a single calendar event, used as an intent type.
     */
    @NotNull
    public static final String CALENDAR_INTENT_TYPE = "vnd.android.cursor.item/event";
}
