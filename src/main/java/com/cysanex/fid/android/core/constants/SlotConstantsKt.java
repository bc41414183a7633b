/*
 * Holds a default slice code and the three slot status strings, OPEN, CLOSE and FULL, for
 * comparing against slot data.
 */
package com.cysanex.fid.android.core.constants;

import org.jetbrains.annotations.NotNull;

public final class SlotConstantsKt {

    @NotNull
    public static final String DEFAULT_SLICE_AVAILABLE = "1A";
    @NotNull
    public static final String SLOT_OPEN = "OPEN";
    @NotNull
    public static final String SLOT_CLOSE = "CLOSE";
    @NotNull
    public static final String SLOT_FULL = "FULL";
}
