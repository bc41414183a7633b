package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.service.presentation.ui.drive.map.model.DailyFilter

/**
 * Orders daily filters by their day offset.
 */
internal class DayOffsetComparator : Comparator<DailyFilter> {
    /**
     * Sorts ascending; equal offsets compare as 0, so stable sorts keep their order.
     */
    override fun compare(o1: DailyFilter, o2: DailyFilter): Int {
        return compareValues(o1.j, o2.j)
    }
}
