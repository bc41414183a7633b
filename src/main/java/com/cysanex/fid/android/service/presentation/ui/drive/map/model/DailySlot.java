/*
 * Holds one day's entry for the drive map: a day offset from today and whether that day has slots,
 * and turns the offset into a date at local midnight.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Calendar;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class DailySlot {
    public static final int $stable = 0;
    private final int dayOffset;
    private final boolean hasSlots;

    public DailySlot(int dayOffset, boolean hasSlots) {
        this.dayOffset = dayOffset;
        this.hasSlots = hasSlots;
    }

    // Today's date shifted by the day offset
    @Nullable
    public final Date getFilterDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The time fields are cleared first so the result is midnight, and add rolls months and
        // years over, so offset 1 on 31 December gives 1 January.
        calendar.add(Calendar.DAY_OF_YEAR, this.dayOffset);
        return calendar.getTime();
    }

    public final boolean getHasSlots() {
        return this.hasSlots;
    }

    /**
     * Returns the raw day offset under the name getJ.
     */
    public final int getJ() {
        return this.dayOffset;
    }
}
