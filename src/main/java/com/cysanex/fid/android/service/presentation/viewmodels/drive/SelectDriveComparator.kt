/*
 * Sorts items ascending by DailyFilter j, nulls first; casting fails with ClassCastException for
 * any other item type.
 */
package com.cysanex.fid.android.service.presentation.viewmodels.drive

import com.cysanex.fid.android.service.presentation.ui.drive.map.model.DailyFilter

class SelectDriveComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as DailyFilter).j, (b as DailyFilter).j)
}
