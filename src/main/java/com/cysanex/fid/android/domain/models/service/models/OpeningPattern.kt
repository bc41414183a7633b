/*
 * Holds a store's weekly opening hours for the period from beginDate to endDate, with one list of
 * DayTimeRange per weekday. Every field has a default, so an empty pattern has patternId 0, no
 * dates and no ranges.
 */
package com.cysanex.fid.android.domain.models.service.models

data class OpeningPattern(
    val patternId: Int = 0,
    val beginDate: String = "",
    val endDate: String = "",
    val mondayTimeRange: List<DayTimeRange> = emptyList(),
    val tuesdayTimeRange: List<DayTimeRange> = emptyList(),
    val wednesdayTimeRange: List<DayTimeRange> = emptyList(),
    val thursdayTimeRange: List<DayTimeRange> = emptyList(),
    val fridayTimeRange: List<DayTimeRange> = emptyList(),
    val saturdayTimeRange: List<DayTimeRange> = emptyList(),
    val sundayTimeRange: List<DayTimeRange> = emptyList(),
)
