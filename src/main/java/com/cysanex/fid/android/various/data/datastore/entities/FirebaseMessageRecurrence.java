/*
 * Maps recurrence codes to three message kinds: 0 forces an update, 999 marks information, and
 * each code from 1 to 998 is a soft update. The three cover 0 through 999 with no overlap. For
 * example, 500 falls in SOFT_UPDATE, while -1 or 1000 match none of them.
 */
package com.cysanex.fid.android.various.data.datastore.entities;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FirebaseMessageRecurrence {
    /**
     * Two exact codes, with the soft-update range lying between them.
     */
    public static final int FORCE_UPDATE = 0;
    public static final int INFORMATIONS = 999;

    @NotNull
    private static final IntRange SOFT_UPDATE;
    public static final int $stable = 8;

    @NotNull
    public static final FirebaseMessageRecurrence INSTANCE = new FirebaseMessageRecurrence();

    static {
        // Kotlin IntRange includes both ends, so 1 and 998 are soft updates while 0 and 999 stay
        // with their own constants.
        SOFT_UPDATE = new IntRange(1, 998);
    }

    private FirebaseMessageRecurrence() {
    }

    @NotNull
    public final IntRange getSOFT_UPDATE() {
        return SOFT_UPDATE;
    }
}
