/*
 * Holds one daily filter entry, a day offset j and a has-drives flag. getFilterDate turns the
 * offset into midnight of the matching day in the device's default time zone.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map.model;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Calendar;

import java.util.Date;

@StabilityInferred(parameters = 1)
public final class DailyFilter {
    public static final int $stable = 0;
    private final int j;
    private final boolean hasDrives;

    public DailyFilter(int j, boolean hasDrives) {
        this.j = j;
        this.hasDrives = hasDrives;
    }

    @Nullable
    public final Date getFilterDate() {
        // Today at midnight, shifted by the day offset
        Calendar calendar = Calendar.getInstance();
        // Clearing every time field before the shift makes calls on the same day return the same
        // instant, whatever the time of day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Adding to DAY_OF_YEAR rolls over month and year ends. For example, an offset of -1 on 1
        // January gives midnight on 31 December of the year before.
        calendar.add(Calendar.DAY_OF_YEAR, this.j);
        return calendar.getTime();
    }

    public final boolean getHasDrives() {
        return this.hasDrives;
    }

    public final int getJ() {
        return this.j;
    }
}
