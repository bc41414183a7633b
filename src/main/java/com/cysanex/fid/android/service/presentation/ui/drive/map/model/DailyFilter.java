package com.cysanex.fid.android.service.presentation.ui.drive.map.model;

import nullability.Nullable2;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.shared.util.DateFormatter;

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

    @Nullable2
    public final Date getFilterDate() {
        DateFormatter.Companion companion = DateFormatter.Companion;
        return companion.toDate(companion.addDays(this.j));
    }

    public final boolean getHasDrives() {
        return this.hasDrives;
    }

    public final int getJ() {
        return this.j;
    }
}
