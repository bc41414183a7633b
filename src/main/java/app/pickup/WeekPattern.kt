/*
 * Describes opening hours over an optional date span from beginDate to endDate, giving each
 * weekday its own list of time ranges; any day left unset defaults to an empty list.
 */
package app.pickup

import java.util.Date

data class WeekPattern(
    val beginDate: Date? = null,
    val endDate: Date? = null,
    val mondayTimeRange: List<TimeRange> = listOf(),
    val tuesayTimeRange: List<TimeRange> = listOf(),
    val wednesdayTimeRange: List<TimeRange> = listOf(),
    val thursdayTimeRange: List<TimeRange> = listOf(),
    val fridayTimeRange: List<TimeRange> = listOf(),
    val saturdayTimeRange: List<TimeRange> = listOf(),
    val sundayTimeRange: List<TimeRange> = listOf()
)
