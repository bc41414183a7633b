/*
 * Orders daily filters by their j value, ascending.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.service.presentation.ui.drive.map.model.DailyFilter

/**
 * Comparator to order daily filters
 */
internal class DriveMapDailyFilterComparator : Comparator<DailyFilter> {
    override fun compare(o1: DailyFilter, o2: DailyFilter): Int {
        // compareValues sorts any null j before non-null values.
        return compareValues(o1.j, o2.j)
    }
}
