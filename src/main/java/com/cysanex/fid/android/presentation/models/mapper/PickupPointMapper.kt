/*
 * Builds the list of opening hours by day of week for a pickup point from the first weekly pattern
 * it holds.
 */
package com.cysanex.fid.android.presentation.models.mapper

import com.cysanex.fid.android.domain.models.pickup.PickupPoint
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component.DayOpening
import java.time.DayOfWeek

fun makeOpenings(pickupPoint: PickupPoint): List<DayOpening> {
    // Later patterns are ignored; an empty openingPattern gives an empty list. Otherwise there are
    // always seven entries, Monday to Sunday, each holding that day's time range.
    return pickupPoint.openingPattern.firstOrNull()?.let { weekPattern ->
        listOf(
            DayOpening(DayOfWeek.MONDAY, weekPattern.mondayTimeRange),
            DayOpening(DayOfWeek.TUESDAY, weekPattern.tuesayTimeRange),
            DayOpening(DayOfWeek.WEDNESDAY, weekPattern.wednesdayTimeRange),
            DayOpening(DayOfWeek.THURSDAY, weekPattern.thursdayTimeRange),
            DayOpening(DayOfWeek.FRIDAY, weekPattern.fridayTimeRange),
            DayOpening(DayOfWeek.SATURDAY, weekPattern.saturdayTimeRange),
            DayOpening(DayOfWeek.SUNDAY, weekPattern.sundayTimeRange),
        )
    }.orEmpty()
}
