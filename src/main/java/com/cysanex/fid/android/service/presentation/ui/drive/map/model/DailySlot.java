package com.cysanex.fid.android.service.presentation.ui.drive.map.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.shared_core.util.DateUtil;

import java.util.Date;

import nullness.Nullable;

/**
 * Immutable because both fields are final and set only in the constructor.
 */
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
        DateUtil.Companion companion = DateUtil.Companion;
        return companion.formatToSimpleDate(companion.addDay(this.dayOffset));
    }

    public final boolean getHasSlots() {
        return this.hasSlots;
    }

    public final int getJ() {
        return this.dayOffset;
    }
}
